/*
 * Carries the string results of an order submission, with amounts left as unparsed text.
 */
package com.example.gexiaotu.model

class NewSubmitOrderModel {
    var o_dh: String? = null
    var jf_pay: String? = null      //积分抵扣
    var total_pay: String? = null    //最终需支付金额
}
