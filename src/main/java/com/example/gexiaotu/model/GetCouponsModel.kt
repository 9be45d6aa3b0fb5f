/*
 * Describes one coupon with eight nullable text fields; even flags such as is_draw are text, not
 * booleans.
 */
package com.example.gexiaotu.model

class GetCouponsModel {
    var shop_id:String? = null
    var c_name:String? = null
    var dis_type:String? = null
    var c_amount:String? = null
    var v_discount:String? = null
    var c_note:String? = null
    var is_draw:String? = null
    var c_flag:String? = null
}
