/*
 * Holds a bound user's name, head image URL, u_sj and o_zt as nullable strings.
 */
package com.example.gexiaotu.model

class BindUserModel {
    var u_name: String? = null
    var u_headimgurl: String? = null
    var u_sj: String? = null
    var o_zt: String? = null

}
