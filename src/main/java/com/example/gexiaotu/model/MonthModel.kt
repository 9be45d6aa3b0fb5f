/*
 * Pairs a the_day2 value with its amount, both nullable strings.
 */
package com.example.gexiaotu.model

class MonthModel {
    var the_day2: String? = null
    var amount: String? = null//收银记录的总金额
}
