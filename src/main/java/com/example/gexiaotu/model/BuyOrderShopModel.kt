/*
 * Holds a shop's VIP status, name, id, logo, subsidy rate and remaining amounts for an order.
 */
package com.example.gexiaotu.model

class BuyOrderShopModel {
    var shop_vip: String? = null
    var shop_name: String? = null
    var shop_id: String? = null

    var shop_logo: String? = null
    /**
     * 补贴比例
     */
    var subsidy_rate: String? = null

    /**
     * Both remaining amounts are strings and need parsing before arithmetic.
     */
    var store_left: String? = null
    var cash_left: String? = null
}
