/*
 * Describes one agent with its account, its name and its upper-level id and name, all as nullable
 * text.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetMySubAgentItemBean : Serializable {
    var id: String? = null
    var a_zh: String? = null                        // 账号
    var agentName: String? = null                   // 昵称
    var upid: String? = null                        // 上级id
    var agentUpName: String? = null                 // 上级名称
    var fig: String? = null
    var u_fig: String? = null
}
