/*
 * Holds six nullable String fields, all null until set, so the amounts arrive as unparsed text.
 */
package com.example.gexiaotu.model

class RechargeMoneyListModel {
    var id: String? = null
    var s_id: String? = null
    var shop_name: String? = null
    var shop_logo: String? = null
    var amount_left: String? = null
    var cash_left: String? = null
}
