/*
 * Holds nine nullable string fields; all but source_note also appear in
 * DeliveryVoucherDetailModel, which, unlike this class, is Serializable.
 */
package com.example.gexiaotu.model

class DeliveryVoucherModel {
    var flag_used: String? = null
    var prod_pic: String? = null
    var prod_name: String? = null
    var o_dh: String? = null
    var used_time: String? = null
    var create_time: String? = null
    var prod_mxmony: String? = null
    var prod_id: String? = null
    var source_note: String? = null
}
