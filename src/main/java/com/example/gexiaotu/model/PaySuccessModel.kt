/*
 * Holds a payment summary as nullable strings plus an optional nested MWordBean.
 */
package com.example.gexiaotu.model

class PaySuccessModel {
    var shop_name: String? = null
    var total_pay: String? = null
    var o_dh: String? = null
    var create_date: String? = null
    var cash_pay: String? = null
    var o_zt: String? = null
    var order_type: String? = null
    /**
     * Stays null when no MWordBean is set, so callers must check it before reading its fields.
     */
    var m_word: MWordBean? = null

    /**
     * Holds a title, name, id, picture and url, each a nullable string.
     */
    class MWordBean {
        var w_title: String? = null
        var w_name: String? = null
        var w_id: String? = null
        var w_pic: String? = null
        var w_url: String? = null

    }


}
