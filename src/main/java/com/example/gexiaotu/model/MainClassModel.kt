/*
 * Wraps a nullable list of nested entries, each holding three nullable strings.
 */
package com.example.gexiaotu.model

class MainClassModel {

    var ja_Info: List<JaInfoBean>? = null

    class JaInfoBean {
        var cateID: String? = null
        var cateName: String? = null
        var catePic: String? = null
    }
}
