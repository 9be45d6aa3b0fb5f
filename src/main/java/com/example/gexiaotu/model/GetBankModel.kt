/*
 * Holds the bank and number strings of a result; either may be null.
 */
package com.example.gexiaotu.model

//银行卡识别结果
class GetBankModel {
    var bank: String? = null
    var number: String? = null
}
