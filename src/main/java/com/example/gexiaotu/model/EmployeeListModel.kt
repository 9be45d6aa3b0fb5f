/*
 * Holds one employee list row: flag_leader is an Int that defaults to 0, and the other fields are
 * nullable strings.
 */
package com.example.gexiaotu.model

class EmployeeListModel {
    var a_zh : String? = null
    var a_headimgurl : String? = null // 头像
    var flag_leader = 0
    var agentName : String? = null
    var id : String? = null
}
