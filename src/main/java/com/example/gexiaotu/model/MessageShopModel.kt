package com.example.gexiaotu.model

import java.io.Serializable

/** A product of the points mall as listed (width/height: size of its picture in pixels). */
class MessageShopModel {
    var id: String? = null
    var l_name: String? = null
    var l_pic: String? = null
    var l_danjia: String? = null
    var l_jf: String? = null
    var l_yj: String? = null
    var sales: String? = null
    var subsidy_rate: String? = null
    var l_label: List<LLabelBean>? = null
    var width: Int = 0
    var height: Int = 0

    //商品标签
    class LLabelBean : Serializable {
        var l_pic: String? = null
    }
}
