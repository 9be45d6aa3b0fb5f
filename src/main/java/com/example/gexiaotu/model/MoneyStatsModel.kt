/*
 * Groups times, amount and nums, each a nullable string.
 */
package com.example.gexiaotu.model

class MoneyStatsModel {
    var times: String? = null
    var amount: String? = null
    var nums: String? = null
}
