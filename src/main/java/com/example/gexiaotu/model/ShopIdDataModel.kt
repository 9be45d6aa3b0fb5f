package com.example.gexiaotu.model

/**
 * 返回数据
 */
class ShopIdDataModel {

    /**
     * shop_id : test
     */

    var shop_id: String? = null
}
