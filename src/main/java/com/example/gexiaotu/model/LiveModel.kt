/*
 * Pairs a URL with a title; both stay null until set.
 */
package com.example.gexiaotu.model

class LiveModel {
    var url: String? = null
    var title: String? = null
}
