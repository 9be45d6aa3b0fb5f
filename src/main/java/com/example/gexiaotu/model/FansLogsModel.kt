/*
 * Holds one shop's amount totals for several periods plus a nullable list of order entries in
 * info. Every value is a nullable String, so any arithmetic on the totals needs parsing first.
 */
package com.example.gexiaotu.model

class FansLogsModel {
    var shop_id : String? = null
    var totoal_amount_all : String? = null
    var totoal_amount_today : String? = null
    var totoal_amount_yesterday : String? = null
    var totoal_amount_month : String? = null
    var period_amount_all : String? = null
    var period_amount_month : String? = null
    var info : List<InfoBean>? = null

    /**
     * Each entry describes one order, and total_amount is text, so summing the entries needs
     * conversion.
     */
    class InfoBean {
        var order_id : String? = null
        var o_dh : String? = null
        var total_amount : String? = null
        var note : String? = null
        var order_time : String? = null
    }
}
