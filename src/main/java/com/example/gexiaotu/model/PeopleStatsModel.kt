/*
 * Holds four counts as nullable strings, which callers must parse before doing arithmetic.
 */
package com.example.gexiaotu.model

class PeopleStatsModel {
    var times: String? = null
    var persons: String? = null
    var new_persons: String? = null
    var quantity: String? = null
}
