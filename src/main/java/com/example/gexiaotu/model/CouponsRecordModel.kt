/*
 * Holds one coupon record as mutable nullable strings that all start null, so v_amount,
 * v_discount, limit and highest must be null-checked and parsed before any arithmetic.
 */
package com.example.gexiaotu.model

class CouponsRecordModel {
    var dis_info: String? = null
    var u_name: String? = null
    var end_time: String? = null
    var shop_name: String? = null
    var dis_type: String? = null
    var v_name: String? = null
    var id: String? = null
    var v_amount: String? = null
    var v_discount: String? = null
    var note: String? = null
    var limit: String? = null
    var highest: String? = null
}
