/*
 * Four nullable strings; any the parsed data lacks stays null.
 */
package com.example.gexiaotu.model

//银行卡
class BankCardModel {
    var id: String? = null
    var bankName: String? = null
    var bankNo: String? = null
    var realName: String? = null
}
