package com.example.gexiaotu.model

/** A stored-value movement; direction "1" is money in, anything else money out. */
class SaveMoneyListModel {
    var createTime: String? = null
    var note: String? = null
    var amount: String? = null
    var cash_amount: String? = null
    var direction: String? = null
}
