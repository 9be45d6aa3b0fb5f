/*
 * Holds a times count and an amount, both as nullable strings.
 */
package com.example.gexiaotu.model

class ShopPartakeStatsModel {
    var times: String? = null
    var amount: String? = null
}
