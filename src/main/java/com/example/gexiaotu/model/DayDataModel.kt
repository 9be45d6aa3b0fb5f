/*
 * Wraps one MDailyDataBean whose eight fields are nullable strings; m_DailyData itself starts
 * null, so readers must check both levels.
 */
package com.example.gexiaotu.model

class DayDataModel {

    var m_DailyData: MDailyDataBean? = null

    class MDailyDataBean {

        var bank_pay: String? = null
        var store_use: String? = null
        var quantity: String? = null
        var collects: String? = null
        var total_pay: String? = null
        var yh_amount: String? = null
        var proceeds: String? = null
        var quantity_yst: String? = null
    }
}
