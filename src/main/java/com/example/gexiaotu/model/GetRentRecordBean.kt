/*
 * Serializable rental record; times and amounts are nullable strings.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetRentRecordBean : Serializable {
    var id: String? = null
    var cabNo: String? = null
    var snNo: String? = null
    var shop_name: String? = null
    var return_shop_name: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var totalPay: String? = null
    /**
     * Held as text, so a null value matches none of the four listed states.
     */
    var o_zt: String? = null   //0是使用中1是已经完成    2是退款中  3是退款完成
    var refund_amount: String? = null   //记录金额判断是不是真是的退款完成
}
