/*
 * Holds a postage calculation result: weight fee, cost, template name, remaining money and a
 * threshold flag with its amount and note, all nullable strings.
 */
package com.example.gexiaotu.model

class CalcPostModel {
    var weightFee: String? = null
    var cost_money: String? = null
    var threshold_flag: String? = null
    var templateName: String? = null
    var threshold_amount: String? = null
    var moneyLeft: String? = null
    var threshold_note: String? = null
}
