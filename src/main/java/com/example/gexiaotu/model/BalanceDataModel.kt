/*
 * Holds several balance and sum figures as nullable strings, so callers must parse them before
 * doing arithmetic.
 */
package com.example.gexiaotu.model

class BalanceDataModel {
    var sun_get: String? = null
    var sum_use: String? = null
    var consume_sum: String? = null
    var public_left: String? = null
    var wages_left: String? = null
    var perk_left: String? = null
    var jf_left: String? = null

}
