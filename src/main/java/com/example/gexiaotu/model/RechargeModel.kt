/*
 * Holds a price string, an order number and l_waller, a list of accounts that each carry a name,
 * is_enough and account_left.
 */
package com.example.gexiaotu.model

class RechargeModel {
    var pricestr: String? = null
    var o_dh: String? = null

    class LWallerBean {
        var account_name: String? = null
        var is_enough: String? = null
        var account_left: String? = null// -363.91
    }

    var l_waller: MutableList<LWallerBean>? = null
}
