/*
 * Holds three amount totals as nullable Strings, null until set.
 */
package com.example.gexiaotu.model

class SaveInfoModel {
    var amount_total: String? = null
    var amount_left: String? = null
    var amount_today: String? = null
}
