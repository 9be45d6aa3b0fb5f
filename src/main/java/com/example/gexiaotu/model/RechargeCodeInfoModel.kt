/*
 * Holds recharge code details as nullable strings, including amount and give_amount, so callers
 * must parse the amounts and handle null.
 */
package com.example.gexiaotu.model

class RechargeCodeInfoModel {
    /**
     * 二维码状态
     */
    var s_id: String? = null
    /**
     * 充值钱包
     */
    var trade_dh: String? = null

    /**
     *充值时间
     */
    var dueTime: String? = null
    /**
     * 充值金额
     */
    var amount: String? = null
    /**
     * 赠送金额
     */
    var give_amount: String? = null
}
