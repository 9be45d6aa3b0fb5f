/*
 * Plain holder of three nullable strings, each null until assigned.
 */
package com.example.gexiaotu.model

class GiveTotalModel {
    var give_total: String? = null
    var last_dueamount: String? = null
    var last_duetime: String? = null
}
