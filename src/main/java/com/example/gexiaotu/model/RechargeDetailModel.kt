/*
 * Amounts stay strings, so callers must parse them before any arithmetic.
 */
package com.example.gexiaotu.model

//充值明细
class RechargeDetailModel {
    var shop_name: String? = null
    var shop_logo: String? = null
    var createTime: String? = null
    var note: String? = null
    var amount: String? = null
    var cash_amount: String? = null
}
