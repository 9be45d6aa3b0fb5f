/*
 * Holds four account figures as nullable text, each null until assigned.
 */
package com.example.gexiaotu.model

class FinanceModel {
    var balance: String? = null
    var reward_balance: String? = null
    var integration: String? = null
    var consumervoucher: String? = null
}
