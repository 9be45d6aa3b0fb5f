/*
 * Holds one goods entry as nullable strings, with a nullable list of nested DetailsBean sections.
 */
package com.example.gexiaotu.model

class MainShopGoodsDetailModel {

    var id: String? = null
    /**
     * Unlike the string id above, this is an Int and defaults to 0 when never assigned.
     */
    var shop_id: Int = 0
    var l_pic1: String? = null
    var l_name: String? = null
    var l_danjia: String? = null
    var l_yj: String? = null
    var l_yf: String? = null
    var e_num: String? = null
    var sales: String? = null
    var l_key: String? = null
    var cartNum: String? = null
    var details: List<DetailsBean>? = null


    class DetailsBean {
        var id: String? = null
        var typeName: String? = null
        var fileUrl: String? = null
        var contents: String? = null
        var firstImg: String? = null
    }
}
