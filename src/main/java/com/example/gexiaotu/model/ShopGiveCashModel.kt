package com.example.gexiaotu.model

import java.io.Serializable

/** A top-up amount of a shop with the voucher it gives; isOpen marks the one picked. */
class ShopGiveCashModel : Serializable {
    var id: String? = null
    var amount: String? = null
    var give_cash: String? = null
    var isOpen: Boolean = false
}
