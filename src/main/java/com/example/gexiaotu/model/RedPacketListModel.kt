/*
 * Holds one list entry as ten nullable String fields; progress, amount and the times are text, not
 * numbers or dates.
 */
package com.example.gexiaotu.model

class RedPacketListModel {
    var r_id: String? = null
    var r_o_dh: String? = null
    var typeID: String? = null
    var typeName: String? = null
    var r_name: String? = null
    var amount: String? = null
    var progress: String? = null
    var createTime: String? = null
    var expireTime: String? = null
    var robFlag: String? = null
}
