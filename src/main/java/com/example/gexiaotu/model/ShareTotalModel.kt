package com.example.gexiaotu.model

/**
 * Counts and amounts arrive as strings such as "2" and "309.00"; parse them before doing
 * arithmetic.
 */
class ShareTotalModel {

    /**
     * day_order_count : 2
     * day_user_count : 0
     * profit_total : 309.00
     * moneyLeft : 2
     */
    //今日订单总数
    var day_order_count: String? = null
    //今日新增用户数
    var day_user_count: String? = null
    //分享利润总数
    var profit_total: String? = null
    //待结算金额
    var moneyLeft: String? = null
}
