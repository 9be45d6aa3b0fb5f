package com.example.gexiaotu.model

/**
 * Every top-level field is text, including the counts numsAll and numsNow (sample "3" and "4").
 * Parse them before comparing.
 */
class PinOrderModel {

    /**
     * total_pay : 100.00
     * is_sale : 1
     * reward : 测试
     * reward_owner :12132
     * start_date : 拼团开始结束时间段
     * o_zt : 等待开奖
     * g_zt : 等待中
     * title : 拼团活动
     * title_id : 1
     * refund_flag : 0
     * gid : 1
     * user_order : [{"request":1,"request_name":"商品","prod_name":"2","p_id":"1","prod_mony":"100","prod_numb":"1","prod_pic":"图片","id":"710810"}]
     * numsAll :3
     * numsNow :4
     * flag_reminder :1
     * flag_winner :1
     * playId :810052
     * o_dh :1234
     */

    var total_pay: String? = null
    var is_sale: String? = null
    var reward: String? = null
    var reward_owner: String? = null
    var start_date: String? = null
    var o_zt: String? = null
    var g_zt: String? = null
    var title: String? = null
    var title_id: String? = null
    var refund_flag: String? = null
    var gid: String? = null
    var numsAll: String? = null
    var numsNow: String? = null
    var flag_reminder: String? = null
    var flag_winner: String? = null
    var playId: String? = null
    var o_dh: String? = null
    var user_order: List<UserOrderBean>? = null

    /**
     * request is an Int here, while PinListModel and PinShopDetailModel hold request as a String.
     */
    class UserOrderBean {
        /**
         * request : 1
         * request_name : 商品
         * prod_name : 2
         * p_id : 1
         * prod_mony : 100
         * prod_numb : 1
         * prod_pic : 图片
         * id : 710810
         */

        var request: Int = 0
        var request_name: String? = null
        var prod_name: String? = null
        var p_id: String? = null
        var prod_mony: String? = null
        var prod_numb: String? = null
        var prod_pic: String? = null
        var id: String? = null
    }
}
