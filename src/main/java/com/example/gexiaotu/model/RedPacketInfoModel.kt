/*
 * Totals and counts arrive as strings and need parsing before use in math.
 */
package com.example.gexiaotu.model

//红包统计
class RedPacketInfoModel {
    var u_name: String? = null
    var totalAmount: String? = null
    var counts: String? = null
    var luck_count: String? = null//手气最佳次数
}
