/*
 * Wraps one nested bean of monthly figures; the outer field stays null until set.
 */
package com.example.gexiaotu.model

class MonthDataModel {
    var m_MontylyData: MMontylyDataBean? = null//时间月数据

    class MMontylyDataBean {
        var proceeds: String? = null//余额
        var quantity: String? = null//数量
        var retire: String? = null//退休
        var collects: String? = null
        var total_amount: String? = null//总金额
    }

}
