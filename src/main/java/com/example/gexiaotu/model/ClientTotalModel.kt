/*
 * Holds person and quantity totals as nullable strings, unlike ClientStatisticsModel's Int counts.
 */
package com.example.gexiaotu.model

class ClientTotalModel {
    var persons: String? = null
    var new_persons: String? = null
   var today_quantity: String? = null
   var history_quantity: String? = null
}
