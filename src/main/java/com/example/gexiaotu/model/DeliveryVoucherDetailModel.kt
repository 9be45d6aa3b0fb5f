/*
 * Holds seventeen nullable string fields, sharing every DeliveryVoucherModel field except
 * source_note and adding method, the sh_ fields and o_zt; with no serialVersionUID declared,
 * adding or removing fields changes the computed stream ID.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class DeliveryVoucherDetailModel : Serializable {
    var flag_used: String? = null
    var o_dh: String? = null
    var create_time: String? = null
    var used_time:String? = null
    var method:String? = null
    var method_name:String? = null
    var u_headimgurl:String? = null
    var sh_name:String? = null
    var sh_sj:String? = null
    var sh_addr:String? = null
    var prod_mony:String? = null
    var prod_id:String? = null
    var prod_name:String? = null
    var prod_numb:String? = null
    var prod_mxmony:String? = null
    var prod_pic:String? = null
    var o_zt:String? = null
}
