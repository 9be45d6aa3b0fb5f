package com.example.gexiaotu.model

/** A member of a group buy; flag_winner "1" marks the winner. */
class GroupListModel {
    var u_name: String? = null
    var u_headimgurl: String? = null
    var updateTime: String? = null
    var flag_winner: String? = null
}
