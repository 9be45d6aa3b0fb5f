/*
 * Holds one item's detail record as nullable strings, plus a list of picture strings and a list of
 * nested LGgBean entries. Both classes implement Serializable, so the whole record, including its
 * l_gg entries, can be written with Java serialization. Every amount and count is text, so callers
 * must parse it before doing arithmetic.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class NewShopDetailModel : Serializable {
    var id: String? = null
    var l_name: String? = null
    var l_text: String? = null
    var pro_des: String? = null
    var page_view: String? = null
    var sales: String? = null
    var pricestr: String? = null
    var e_num: String? = null
    var bean_price: String? = null
    var bean1_price: String? = null
    var strand_price: String? = null
    var rice_price: String? = null
    var millet1_price: String? = null
    var millet2_price: String? = null
    var limit_nums: String? = null
    var seed_price: String? = null

    /**
     * Null and empty are different states here, so check for both before reading the first
     * element.
     */
    var l_pic: List<String>? = null

    var l_gg: List<LGgBean>? = null

    /**
     * This class must stay Serializable, or serializing a record with a filled l_gg list fails.
     * Each entry carries its own copies of the price fields, which can differ from the top-level
     * values.
     */
    class LGgBean : Serializable {
        var gg_name: String? = null
        var counts: String? = null
        var bean_price: String? = null
        var millet2_price: String? = null
        var strand_price: String? = null
        var rice_price: String? = null
        var prod_pic: String? = null
        var gg_id: String? = null
        var prod_mony: String? = null
        var millet1_price: String? = null
        var pricestr: String? = null
    }



}
