/*
 * Holds the shop summary, with the self-pickup, delivery and logistics flags stored as Int, unlike
 * the string codes used in the other models.
 */
package com.example.gexiaotu.model

/**
 * 返回的店铺信息
 */
class ShopInfoModel {

    /**
     * telephone : 1110
     * open_time : 7:00—21:00
     * address : 哪里啊咦呦
     * longitude : 1
     * latitude : 111
     * is_self : 1
     * is_delivery : 1
     * is_logistics : 1
     */

    var shop_id: String? = null
    var shop_name: String? = null
    var telephone: String? = null
    var open_time: String? = null
    var shop_logo: String? = null
    var address: String? = null
    var longitude: String? = null
    var latitude: String? = null
    /**
     * These flags default to 0 when unset, and the sample shows 1 for each of them.
     */
    var is_self: Int = 0
    var is_delivery: Int = 0
    var is_logistics: Int = 0
}
