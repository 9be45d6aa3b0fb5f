/*
 * Holds nums, time_day and total_money as nullable strings, null until set.
 */
package com.example.gexiaotu.model

class DividendsMonthModel {
    var nums: String? = null
    var time_day: String? = null
    var total_money: String? = null
}
