/*
 * Holds one detail record as eighteen nullable string fields, all null until assigned; values such
 * as total_pay, bank_pay and retire_amount are kept as text, so any sum or comparison must parse
 * them and handle null first.
 */
package com.example.gexiaotu.model

class DataDetailModel {
    var u_headimgurl: String? = null
    var u_name: String? = null
    var u_sj: String? = null
    var total_pay: String? = null
    var bank_pay: String? = null
    var yh_amount: String? = null
    var store_use: String? = null
    var retire_reason: String? = null
    var retire_amount: String? = null
    var o_dh: String? = null
    var title: String? = null
    var create_date: String? = null
    var end_time: String? = null
    var pay_method: String? = null
    var o_zt: String? = null
    var recharge_amount:String? = null
    var hide_phone: String? = null
    var retire_time: String? = null
}
