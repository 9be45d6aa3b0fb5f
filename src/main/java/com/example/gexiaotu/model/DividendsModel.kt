/*
 * Six nullable string fields; money and count values need parsing before any arithmetic.
 */
package com.example.gexiaotu.model

class DividendsModel {
    var create_time: String? = null
    var o_dh: String? = null
    var task_zt: String? = null
    var total_money: String? = null
    var send_money: String? = null
    var send_count: String? = null

}
