/*
 * Holds one list row as fourteen nullable string fields; it shares many names with DataDetailModel
 * but adds order_id, refund_zt and shop_id and lacks bank_pay, pay_method and several others.
 */
package com.example.gexiaotu.model

class DataListModel {
    var order_id: String? = null
    var u_name: String? = null
    var u_sj: String? = null
    var total_pay: String? = null
    var refund_zt: String? = null
    var retire_reason: String? = null
    var retire_amount: String? = null
    var o_dh: String? = null
    var title: String? = null
    var create_date: String? = null
    var u_headimgurl: String? = null
    var o_zt: String? = null
    var shop_id: String? = null
    var hide_phone: String? = null
}
