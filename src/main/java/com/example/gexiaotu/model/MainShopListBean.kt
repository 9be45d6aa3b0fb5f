/*
 * Flat holder of seventeen nullable strings, with no nested types.
 */
package com.example.gexiaotu.model

class MainShopListBean{

    var id: String? = null
    var shop_name: String? = null
    var shop_logo: String? = null
    var shop_class: String? = null
    var trade_name: String? = null
    var address: String? = null
    var longitude: String? = null
    var latitude: String? = null
    var closeFlag: String? = null
    var open_time: String? = null
    var dis: String? = null
    /**
     * Spelled alone_amount here, while MainShopDetailModel uses aloneAmount, so the two classes
     * name this field differently.
     */
    var alone_amount: String? = null
    var subsidy_rate: String? = null
    var is_buy: String? = null
    var is_drop: String? = null
    var star_rate: String? = null
    var flag_voucher: String? = null
}
