/*
 * Holds a refund's fields as nullable Strings, with two lists of UserOrderBean items and a list of
 * image strings. Every list defaults to null, so callers must check it before iterating.
 */
package com.example.gexiaotu.model

class RefundInfoModel {

    var user: String? = null
    var addr: String? = null
    var sh_sj: String? = null
    var total_pay: String? = null
    var bank_pay: String? = null
    var order_time: String? = null
    var o_dh: String? = null// 订单号
    var refund_id: String? = null
    var yh_amount: String? = null// 其它优惠
    var refund_flagName: String? = null
    var refund_time: String? = null
    var r_reason: String? = null
    var r_money: String? = null
    var r_text: String? = null// 申请说明文字
    /**
     * user_order and user_orders share the UserOrderBean type but are separate fields, so filling
     * one leaves the other null.
     */
    var user_order: List<UserOrderBean>? = null
    var user_orders: List<UserOrderBean>? = null
    var imgList: List<String>? = null

    class UserOrderBean {
        var p_id: String? = null
        var prod_name: String? = null
        var l_key: String? = null
        var prod_pic: String? = null
        var prod_mony: String? = null
        var prod_numb: String? = null
        var prod_mxmony: String? = null
    }
}
