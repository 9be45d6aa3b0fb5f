/*
 * Pairs the is_splits flag and splits_rate with a list of shops. Each shop has a logo, name and
 * address, and an isOpen flag that defaults to false.
 */
package com.example.gexiaotu.model

class SplitsShopModel {
    var is_splits: String? = null
    var splits_rate: String? = null
    var l_shop: List<LShopBean>? = null

    class LShopBean {
        var id: String? = null
        var shop_logo: String? = null
        var shop_name: String? = null
        var address: String? = null
        var isOpen: Boolean = false
    }
}
