/*
 * Holds one coupon's data as nullable strings, plus a local isOpen flag.
 */
package com.example.gexiaotu.model

class MyCouponsListModel {//常规卡券
    var v_id: String? = null
    var v_name: String? = null
    var shop_id: String? = null
    var shop_name: String? = null
    var dis_type: String? = null
    var amount: String? = null  //面值
    var limit: String? = null
    var highest: String? = null
    var deduct_amount: String? = null
    var use_settle: String? = null
    var use_shop: String? = null
    var use_show: String? = null  //是否展示店铺名称
    var end_time: String? = null  //到期时间
    var note: String? = null //卡券描述
    var usable_note: String? = null  //使用库存

    /**
     * Plain Boolean defaulting to false, unlike the nullable string fields, so it always has a
     * value.
     */
    var isOpen: Boolean = false
}
