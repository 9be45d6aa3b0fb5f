/*
 * Holds one shop row with its balance and the previous period's amount and date, all kept as
 * nullable strings.
 */
package com.example.gexiaotu.model

class ExclusiveListModel {
    var s_id : String? = null
    var shop_name : String? = null
    var shop_logo : String? = null
    var amount_left : String? = null // 返现余额
    var last_dueamount : String? = null // 上期应返金额
    var last_duetime : String? = null // 上期日期
}
