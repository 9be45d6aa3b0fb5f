/*
 * Holds a list of InfoBean rows plus five nullable summary strings; both classes implement
 * Serializable so the whole object can pass through Java serialization.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class DayListModel : Serializable {

    var info: List<InfoBean>? = null

    var recharge_amount: String? = null

    var subsidy_base: String? = null

    var yh_amount: String? = null

    var total_amount: String? = null

    var store_use: String? = null

    /**
     * Must stay Serializable, or serializing a DayListModel with a non-empty info list throws
     * NotSerializableException.
     */
    class InfoBean : Serializable {

        var order_id: String? = null

        var bank_pay: String? = null

        var recharge_amount: String? = null

        var o_dh: String? = null

        var order_time: String? = null

        var total_amount: String? = null

        var yh_amount: String? = null

        var store_use: String? = null
    }

}
