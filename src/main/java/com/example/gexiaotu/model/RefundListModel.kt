/*
 * Holds one refund list entry with shop fields, refund status text and money fields, plus an
 * optional l_detail list of LDetailBean product rows. All values are nullable Strings.
 */
package com.example.gexiaotu.model

class RefundListModel {
    var shop_id: String? = null
    var shop_name: String? = null
    var shop_logo: String? = null
    var id: String? = null// 退款ID
    var refund_flag: String? = null
    var typeID: String? = null
    var refund_flagName: String? = null
    var refund_note: String? = null
    var r_money: String? = null
    var r_jf: String? = null
    var check_reason: String? = null
    var l_detail: List<LDetailBean>? = null

    /**
     * One product row of l_detail. Quantities and prices stay text and need parsing before any
     * arithmetic.
     */
    class LDetailBean {
        var p_id: String? = null
        var refund_num: String? = null
        var prod_name: String? = null
        var gg_name: String? = null
        var prod_pic: String? = null
        var prod_mony: String? = null
        var prod_jf: String? = null
        var prod_mxmony: String? = null
        var prod_jfSum: String? = null
    }
}
