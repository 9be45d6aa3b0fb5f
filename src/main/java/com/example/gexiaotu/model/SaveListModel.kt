/*
 * The three *_left balances are strings, so sums need parsing first; any field the data omits
 * stays null.
 */
package com.example.gexiaotu.model

//储值会员
class SaveListModel {
    var user_id: String? = null
    var u_name: String? = null
    var u_sj: String? = null
    var u_headimgurl: String? = null
    var amount_left: String? = null
    var cash_left: String? = null
    var total_left: String? = null
}
