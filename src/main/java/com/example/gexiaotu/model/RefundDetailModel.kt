/*
 * Holds amount fields as nullable Strings plus an optional l_problem list of LProblemBean title
 * and content pairs. The list defaults to null rather than to an empty list.
 */
package com.example.gexiaotu.model

class RefundDetailModel {
    var pay_reduce: String? = null
    var refund_amount: String? = null
    var alone_amount: String? = null
    var give_amount: String? = null
    var money_amount: String? = null
    var shopvouc_amount: String? = null
    var store_amount: String? = null
    var cash_amount: String? = null
    var cash_pay: String? = null
    var public_amount: String? = null
    var l_problem: List<LProblemBean>? = null

    class LProblemBean {
        var title: String? = null
        var content: String? = null
    }
}
