/*
 * Describes one client row: identity and contact fields plus level, team size and totals. Every
 * field is a nullable string, so numeric values such as team_count or my_total must be parsed
 * before any arithmetic.
 */
package com.example.gexiaotu.model

class ClientListModel {

    /**
     * id : 1047542
     * u_level : 1
     * team_count : 59
     * level_name : 体验顾问
     * creat_time : 2019-04-05 14:58:19
     * my_total : 0.00
     * month_total : 0.00
     */
    var id: String? = null
    var u_headimgurl: String? = null
    var u_name: String? = null
    var u_sj: String? = null
    var u_zh: String? = null
    var u_level: String? = null
    var team_count: String? = null
    var level_name: String? = null
    var creat_time: String? = null
    var my_total: String? = null
    var month_total: String? = null
}
