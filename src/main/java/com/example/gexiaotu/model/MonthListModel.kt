/*
 * Holds monthly totals plus a list of per-order rows; amounts are nullable strings, so callers
 * must parse them and handle null before doing arithmetic.
 */
package com.example.gexiaotu.model

class MonthListModel {
    var total_amount: String? = null//总金额
    /**
     * Null, not empty, when no list was set.
     */
    var info: List<InfoBean>? = null
    var subsidy_amount: String? = null
    var yh_amount: String? = null
    var store_use: String? = null
    var recharge_amount: String? = null
    var period_amount_jy: String? = null
    var period_amount_sk: String? = null
    var period_amount_yh: String? = null
    var period_amount_cz: String? = null

    /**
     * One order row inside info.
     */
    class InfoBean {
        var o_dh: String? = null//订单号
        var order_id: String? = null
        var order_time: String? = null
        var total_amount: String? = null
        var bank_pay: String? = null
        var yh_amount: String? = null
        var store_use: String? = null
        var recharge_amount: String? = null
    }
}
