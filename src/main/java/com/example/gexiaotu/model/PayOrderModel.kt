/*
 * Holds an order's payment details as nullable strings, including a returnUrl, with amounts left
 * as unparsed text.
 */
package com.example.gexiaotu.model

class PayOrderModel {
    var prod_name: String? = null
    var o_dh: String? = null
    var s_id: String? = null
    var end_time: String? = null
    var total_pay: String? = null
    var returnUrl: String? = null
    var pay_reduce: String? = null
    var bank_pay: String? = null
    var shop_name: String? = null

}
