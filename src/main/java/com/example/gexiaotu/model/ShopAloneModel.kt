package com.example.gexiaotu.model

/**
 * shop_name is not in the sample payload, so it may stay null.
 */
class ShopAloneModel {

    /**
     * will_expire : 0
     * total_left : 200.00
     */
    //即将到期金额
    var will_expire: String? = null
    //总剩余金额
    var total_left: String? = null
    //店铺名称
    var shop_name: String? = null
}
