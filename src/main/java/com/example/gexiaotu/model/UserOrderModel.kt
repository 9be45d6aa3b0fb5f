/*
 * Holds one order's fields as nullable strings that default to null, so any field absent from the
 * source data stays null rather than empty.
 */
package com.example.gexiaotu.model

class UserOrderModel{
    var id:String?=null
    var shop_id:String?=null
    var shop_name:String?=null
    var shop_logo:String?=null
    var order_type:String?=null//订单类型
    var o_dh:String?=null
    var total_pay:String?=null
    var bank_pay:String?=null
    var payMethod:String?=null
    var create_time:String?=null
    var o_zt:String?=null
    var zt_name:String?=null
    var u_name:String?=null
    var u_headimgurl:String?=null
}
