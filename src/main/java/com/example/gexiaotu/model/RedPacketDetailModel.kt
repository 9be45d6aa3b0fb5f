/*
 * Holds a red packet's details as nullable String fields plus an optional dt_item list of
 * DtItemBean rows. Flags, counts, amounts and times are all kept as text, so callers must
 * null-check and parse them before comparing or adding.
 */
package com.example.gexiaotu.model

class RedPacketDetailModel {
    var id: String? = null
    var r_o_dh: String? = null
    var r_name: String? = null
    var typeID: String? = null
    var typeName: String? = null
    var stopFlag: String? = null
    var amount: String? = null
    var amountTotal: String? = null
    var u_headimgurl: String? = null
    var u_name: String? = null
    var r_number: String? = null
    var rec_number: String? = null
    var robFlag: String? = null
    var mine: String? = null
    var receiver_name: String? = null
    var receiver_head: String? = null
    var createTime: String? = null
    var expireTime: String? = null
    var seconds: String? = null
    var dt_item: List<DtItemBean>? = null

    /**
     * One row of dt_item with its own id, user, time and amount fields, all nullable Strings. As a
     * nested class it holds no reference to the outer model.
     */
    class DtItemBean {
        var id: String? = null
        var u_id: String? = null
        var u_name: String? = null
        var u_headimgurl: String? = null
        var createTime: String? = null
        var amount: String? = null
        var luck_King: String? = null
        var note: String? = null
    }
}
