/*
 * Holds a user's name, head image URL, level, direct and indirect counts, team total, up_phone and
 * up_u_name, all as nullable strings.
 */
package com.example.gexiaotu.model

class BDInfoModel {

    var u_name: String? = null
    var u_headimgurl: String? = null
    var u_sj: String? = null
    var level_name: String? = null
    var level_id: String? = null
    var direct_count: String? = null
    var indirect_count: String? = null
    var team_total: String? = null
    var up_phone: String? = null
    var up_u_name: String? = null

}
