/*
 * Serializable holder of seventeen nullable strings and one nullable string list, all null until
 * assigned.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class MainShopListModel : Serializable {
    var id: String? = null
    var issuer: String? = null
    var vouc_count: String? = null
    var cateID: String? = null
    var l_pic1: String? = null
    var l_name: String? = null
    var l_danjia: String? = null
    var e_num: String? = null
    var display_type: String? = null
    var open_time: String? = null
    var state: String? = null
    var show_url: String? = null
    var stock: String? = null
    var l_text: String? = null
    var pro_des: String? = null
    var limit_num: String? = null
    var prior_num: String? = null
    /**
     * Only list field here; a null list and an empty list are distinct states that readers must
     * check.
     */
    var l_tag: List<String>? = null

}
