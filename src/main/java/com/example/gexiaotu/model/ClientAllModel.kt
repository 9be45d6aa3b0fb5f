package com.example.gexiaotu.model

import java.io.Serializable

/**
 * Serializable, so any field added here must also be serializable.
 */
class ClientAllModel : Serializable {

    var u_name: String? = null //用户昵称
    var u_headimgurl: String? = null  //头像
    var u_sj: String? = null  //手机
    var level_name: String? = null  //等级名称
    var direct_count: String? = null //直客数量
    var indirect_count: String? = null //间接客户数
    var team_total: String? = null //团队数量
    var up_u_name: String? = null //上级名称

}
