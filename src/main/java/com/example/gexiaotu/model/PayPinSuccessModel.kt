/*
 * Holds a payment result for o_dh and gid as nullable strings. The amount parts are separate
 * fields, and nothing here ties them together, so any total must be checked by the caller.
 */
package com.example.gexiaotu.model

class PayPinSuccessModel {
    var gid: String? = null
    var o_dh: String? = null
    var total_pay: String? = null
    var shopvouc_amount: String? = null
    var money_use: String? = null
    var money_amount: String? = null
    var bank_pay: String? = null
    var sh_name: String? = null
    var sh_sj: String? = null
    var sh_addr: String? = null

}
