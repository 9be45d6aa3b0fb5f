/*
 * Holds an application state and a nullable list of entries, each with a completion value, image
 * URL, note and title.
 */
package com.example.gexiaotu.model

class ApplyClerkModel {

    var apply_state: String? = null
    var salesInfo: List<SalesInfoBean>? = null

    class SalesInfoBean {
        var complete: String? = null
        var imgUrl: String? = null
        var note: String? = null
        var title: String? = null

    }
}
