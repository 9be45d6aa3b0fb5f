/*
 * Holds one rental record; the times, payment, refund and useTime are all nullable text, so no
 * parsing or time arithmetic happens here.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetLineRentRecordBean : Serializable {
    var id: String? = null
    var l_no: String? = null
    var shop_name: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var totalPay: String? = null
    var o_zt: String? = null
    var refund_amount: String? = null
    var useTime: String? = null
}
