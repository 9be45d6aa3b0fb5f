/*
 * Three nullable strings, each left null when the data lacks it.
 */
package com.example.gexiaotu.model

//名片访客
class CardLookModel {
    var u_name: String? = null
    var headimgurl: String? = null
    var createtime: String? = null
}
