/*
 * Holds two accumulated totals, an overall one and today's, as nullable strings.
 */
package com.example.gexiaotu.model

class AccumulativeTotalModel {
    var total_acmlt: String? = null
    var today_acmlt: String? = null
}
