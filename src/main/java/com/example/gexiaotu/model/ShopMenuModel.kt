/*
 * Holds a shop menu as two separate lists, categories and products, with each product carrying its
 * own list of option entries. Every field is mutable and starts as null or zero, so readers must
 * null-check. Nothing in this class links a product to a category.
 */
package com.example.gexiaotu.model

class ShopMenuModel {
    var l_cate: List<LCateBean>? = null

    class LCateBean {
        var param1: Int = 0
        var id: String? = null
        var codeName: String? = null
    }

    var l_prod: List<LProdBean>? = null

    class LProdBean {
        var id: String? = null
        var title: String? = null

        var options: List<OptionsBean>? = null

        class OptionsBean {
            var id: String? = null
            var l_pic1: String? = null
            var l_name: String? = null
            var l_danjia: String? = null
            var l_yj: String? = null
            var e_num: String? = null
            var sales: String? = null
            var l_key: String? = null
            var cartNum: String? = null
            var is_delivery: String? = null
            @JvmName("is_deliveryValue") fun is_delivery(): String? = is_delivery
            var is_exchange: String? = null
            @JvmName("is_exchangeValue") fun is_exchange(): String? = is_exchange
        }
    }
}
