/*
 * Describes one cabinet with its model, state, borrow and return counts, owning shop, rent details
 * and display flags. It implements Serializable, and every field is a String or Boolean.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class CabinetBean : Serializable {
    var id: String? = null
    var cabNo: String? = null
    var modelName: String? = null
    var state: String? = null
    var num_return: String? = null
    var num_borrow: String? = null
    var shop_name: String? = null
    var shop_logo: String? = null
    var btn_showFlag: String? = null
    var is_force: String? = null
    var realName: String? = null
    var agent_rent: String? = null
    var rent_desc: String? = null
    var upid: String? = null
    var equity_have: String? = null
    var shop_id: String? = null
    /**
     * isAdd is the only field that is never null, and it starts false.
     */
    var isAdd = false
}
