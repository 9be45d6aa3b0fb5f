/*
 * Holds one evaluation entry with a user name, text, date and a nullable list of image strings,
 * and any field may be null.
 */
package com.example.gexiaotu.model

class EvaluateListModel {
    var id : String? = null
    var u_name : String? = null
    var vip_text : String? = null
    var vip_date : String? = null
    var user_h : String? = null
    var l_Img : List<String>? = null
    var u_headimgurl : String? = null
}
