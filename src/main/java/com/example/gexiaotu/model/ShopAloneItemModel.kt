package com.example.gexiaotu.model

/**
 * amount_total can carry a unit suffix, as in "120.00(酒豆)", and surplus_time is text like "8年", so
 * neither parses directly as a number.
 */
class ShopAloneItemModel {

    /**
     * acc_id : 3
     * amount_give : 120.00
     * amount_left : 120.00
     * note : 赠送,
     * create_time : 2016-06-02
     * due_time : 2026-06-02
     * surplus_time : 8年
     * amount_total : 120.00(酒豆)
     */
    //折扣账户id
    var acc_id: String? = null
    var amount_give: String? = null
    //剩余金额
    var amount_left: String? = null
    //备注
    var note: String? = null
    //开通时间
    var create_time: String? = null
    //到期时间
    var due_time: String? = null
    //剩余时间
    var surplus_time: String? = null
    //账户总余额
    var amount_total: String? = null
}
