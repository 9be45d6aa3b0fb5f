/*
 * Serializable holder of six nullable strings, each starting as null and stored as text.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class MainHotListModel : Serializable {
    var id: String? = null
    var l_name: String? = null
    var l_pic: String? = null
    var l_danjia: String? = null
    var pricestr: String? = null
    var pro_des: String? = null
}
