/*
 * Holds one row's time, note and amount; absent fields stay null.
 */
package com.example.gexiaotu.model

//余额明细
class BalanceDetailModel {
    var createtime: String? = null
    var note: String? = null
    var amount: String? = null
}
