package com.example.gexiaotu.model

import java.io.Serializable

/**
 * Serializable, so any field added here must also be serializable.
 */
class CouponsListModel : Serializable {
    var id: String? = null
    /**
     * id : 77
     * v_name : 优惠力度
     * end_time : 2020-01-02 09:06
     * begin_time : 2019-06-30 00:06
     * dis_type : 1
     * limit : 5
     * v_amount : 20.00
     * v_discount : 0
     * highest : 12
     * note : asdcsafdesdgfdgf2
     * v_number : 三天
     * usage_range : 1
     * stopflag : 到期关注
     */
    var v_name: String? = null
    var shop_name: String? = null
    /**
     * Times are text like 2020-01-02 09:06; that zero-padded form sorts correctly as strings.
     */
    var end_time: String? = null
    var begin_time: String? = null
    var dis_type: String? = null
    var limit: String? = null
    var v_amount: String? = null
    var v_discount: String? = null
    var highest: String? = null
    var note: String? = null
    var v_number: String? = null
    var usage_range: String? = null
    var stopflag: String? = null
}
