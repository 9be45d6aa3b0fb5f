/*
 * Holds a red packet's fields, including the share text and image, all as nullable Strings.
 * r_amount and r_number need parsing before any arithmetic.
 */
package com.example.gexiaotu.model

class RedPacketModel {
    var r_id: String? = null
    var r_o_dh: String? = null
    var r_name: String? = null
    var r_amount: String? = null
    var r_type: String? = null
    var r_number: String? = null
    var expireTime: String? = null
    var receiver_name: String? = null
    var share_url: String? = null
    var share_img: String? = null
    var share_title: String? = null// 红包赠言
}
