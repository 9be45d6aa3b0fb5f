/*
 * Holds splits_rate plus total, this and last amounts as strings.
 */
package com.example.gexiaotu.model

class SplitsNumModel {
    var total_amount: String? = null
    var this_amount: String? = null
    var last_amount: String? = null
    var splits_rate: String? = null
}
