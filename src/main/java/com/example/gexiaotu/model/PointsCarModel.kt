/*
 * Holds a cart grouped by shop: PointsCarModel lists LShopBean entries, each listing LOrderBean
 * lines, and all three are Serializable so the whole tree serializes together.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class PointsCarModel(
    val cart_nums: String,
    val l_shop: List<LShopBean>
) : Serializable {


    /**
     * check is the only var here and defaults to false.
     */
    data class LShopBean(
        val shop_id: String,
        val shop_name: String,
        val l_order: List<LOrderBean>,
        var check: Boolean = false
    ) : Serializable {


        /**
         * Amounts and counts are Strings, so callers must parse them before arithmetic.
         */
        data class LOrderBean(
            var cart_id: String,
            var p_id: String,
            var gg_id: String,
            var prod_pic: String,
            var prod_name: String,
            var gg_name: String,
            var prod_numb: String,
            var prod_mony: String,
            var prod_mxmony: String,
            var prod_yj: String,
            var prod_jf: String,
            var prod_jfSum: String,
            var yj_dis: String,
            var check: Boolean = false


        ) : Serializable


    }
}
