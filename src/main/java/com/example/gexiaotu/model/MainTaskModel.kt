/*
 * Plain holder of five nullable strings, all null until assigned.
 */
package com.example.gexiaotu.model

class MainTaskModel{
    var my_jf: String? = null
    var acmlt_total: String? = null
    var percent: String? = null
    var target: String? = null
    var account_total: String? = null
}
