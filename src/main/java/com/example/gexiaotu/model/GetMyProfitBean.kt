/*
 * Holds four profit totals as nullable text, so callers convert them before summing or comparing.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetMyProfitBean : Serializable {
    var mouthProfit: String? = null         // 月利润
    var totalProfit: String? = null         // 总利润
    var saleBonus: String? = null           // 销售利润
    var frozenProfit: String? = null        // 冻结利润
}
