/*
 * Holds the details of one order: shop info, order ids and status, the payment amounts, times and
 * method. All fields are nullable strings, amounts included, so sums or comparisons need parsing
 * first. A field that is never set stays null rather than 0.
 */
package com.example.gexiaotu.model

class ConsumeOrderDetailModel {

    /**
     * shop_name : 你的梦你的梦你的梦
     * shop_id : 1
     * shop_logo : sefsef
     * o_id : 201904181133062242299
     * o_dh : ABWBDX2019041811330
     * o_zt : 1
     * total_pay : 0.01
     * yh_amount : 90
     * alone_amount : 0.00
     * public_amount : 0.00
     * give_amount : 0.00
     * money_amount : 0.00
     * shopvouc_amount : 0.00
     * store_amount : 0.00
     * cash_amount : 0.01
     * pay_reduce : 0.00
     * refund_amount : 0.00
     * bank_pay : 0.00
     * create_date : 2019-04-19 11:48:45
     * end_time : 2019-04-19 11:48:46
     * payMethod : 微信扫码
     */
    var shop_name: String? = null
    var shop_id: String? = null
    var shop_logo: String? = null
    var o_id: String? = null
    var o_dh: String? = null
    var o_zt: String? = null
    /**
     * In the sample, total_pay 0.01 equals cash_amount 0.01, yh_amount is 90, and the other
     * amounts are 0.00. No code here links these fields or checks that they add up.
     */
    var total_pay: String? = null
    var yh_amount: String? = null
    var alone_amount: String? = null
    var public_amount: String? = null
    var give_amount: String? = null
    var money_amount: String? = null
    var shopvouc_amount: String? = null
    var store_amount: String? = null
    var cash_amount: String? = null
    var pay_reduce: String? = null
    var refund_amount: String? = null
    var bank_pay: String? = null
    /**
     * In the sample, create_date and end_time use the yyyy-MM-dd HH:mm:ss form, but they stay
     * unparsed strings.
     */
    var create_date: String? = null
    var end_time: String? = null
    var payMethod: String? = null
    var pay_type: String? = null
    var order_type: String? = null
    var subsidy_amount: String? = null
    var zt_name: String? = null
    var zt_desc: String? = null



}
