/*
 * Holds counts for cabinets, shops, orders, agents and lines, plus an amount, each as nullable
 * text.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetMyStatisticsBean : Serializable {
    var amount: String? = null
    var cabNums: String? = null         // 柜子总数
    var cabBindNums: String? = null
    var shopNums: String? = null        // 店铺总数
    var orderCount: String? = null      // 总订单数
    var agentNums: String? = null
    var lineNums: String? = null
    var lineBindNums: String? = null
    var lineOrderCount: String? = null
}
