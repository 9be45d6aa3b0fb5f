/*
 * Holds the u_id, u_name and u_headimgurl strings of one user, each null until set.
 */
package com.example.gexiaotu.model

class CheckUserModel {
    var u_id: String? = null
    var u_name: String? = null
    var u_headimgurl: String? = null
}
