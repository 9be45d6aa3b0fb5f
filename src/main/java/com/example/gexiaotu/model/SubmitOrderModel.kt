/*
 * Holds the order number, total pay, shop name and end time as strings.
 */
package com.example.gexiaotu.model

class SubmitOrderModel {
    var o_dh: String? = null
    var total_pay: String? = null
    var shop_name: String? = null
    var end_time: String? = null
}
