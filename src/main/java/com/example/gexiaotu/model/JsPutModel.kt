/*
 * Plain holder of two nullable strings and two Int fields defaulting to 0.
 */
package com.example.gexiaotu.model

class JsPutModel {
    var u_headimgurl: String? = null
    var label: String? = null
    var f_id: Int = 0
    var ID: Int = 0


}
