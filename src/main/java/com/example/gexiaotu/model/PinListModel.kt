/*
 * Holds one list entry as mutable fields; the strings and the image list start null, and the count
 * starts at zero until set.
 */
package com.example.gexiaotu.model

class PinListModel {

    var id: String? = null
    var l_name: String? = null
    var l_pic: String? = null
    var l_pic1: String? = null
    var l_danjia: String? = null
    var l_yj: String? = null

    /** 剩余参拼名额*/
    var nums_winner: String? = null
    /** 已参加拼名额 */
    var request: String? = null
    var request_name: String? = null
    var reward: String? = null
    var reward_owner: String? = null
    var reward_desc: String? = null
    /**
     * Nothing ties this list's size to userIngCount below, because each is set on its own.
     */
    var userIngImgs: List<String>? = null
    var userIngCount: Int = 0
}
