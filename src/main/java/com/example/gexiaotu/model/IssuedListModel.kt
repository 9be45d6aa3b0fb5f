/*
 * Serializable holder of four nullable text fields, all starting null.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class IssuedListModel : Serializable {
    var u_sj: String? = null
    var u_headimgurl: String? = null
    var u_name: String? = null
    var id: String? = null
}
