package com.example.gexiaotu.model

/**
 * All values, including qrcode and url, may be null.
 */
class DefaultShopCodeModel {
    var shop_name: String? = null
    var qrcode: String? = null
    var phone: String? = null
    var sq_id: String? = null
    var url: String? = null
    var shop_logo:String? =null
}
