/*
 * Plain holder of three nullable strings, each starting as null.
 */
package com.example.gexiaotu.model

class LineModel {
    var date: String? = null
    var amount: String? = null
    var times: String? = null
}
