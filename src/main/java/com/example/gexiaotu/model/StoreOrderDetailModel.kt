/*
 * Flat record of one store order: the u_* buyer fields and hide_phone, the order number and dates,
 * total and bank payment with method, and the retire amount, time and reason, all nullable
 * strings.
 */
package com.example.gexiaotu.model

class StoreOrderDetailModel {
    var u_name: String? = null
    var u_headimgurl: String? = null
    var u_sj: String? = null
    var hide_phone: String? = null

    var title: String? = null
    var o_dh: String? = null
    var create_date: String? = null
    var end_time: String? = null
    var total_pay: String? = null
    var bank_pay: String? = null
    var pay_method: String? = null
    var retire_amount: String? = null
    var retire_time: String? = null
    var retire_reason: String? = null
}
