/*
 * Holds store_total and cash_total, both as nullable strings.
 */
package com.example.gexiaotu.model

class StoreTotalModel {
    var store_total: String? = null
    var cash_total: String? = null
}
