/*
 * Holds one shop record as mutable properties with no logic. Almost every value, including the
 * coordinates and prices, is a nullable String, so callers must parse and null-check before use.
 * The nested image type is Serializable too, so a whole shop with its image list can pass through
 * Java serialization.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class DtShopBean : Serializable {
    var id : String? = null
    var l_shopImg : List<LShopImgBean>? = null
    /**
     * Unlike the other fields, this list is non-null and starts empty, so it can be iterated
     * without a null check.
     */
    var l_salsemanHead : ArrayList<String> = ArrayList()
    var shop_name : String? = null
    var industry : String? = null
    var industryName : String? = null
    var shop_logo : String? = null
    var longitude : String? = null // 经度
    var latitude : String? = null // 纬度
    var amount : String? = null
    var create_time : String? = null
    var check_flag : String? = null
    var province : String? = null
    var city : String? = null
    var district : String? = null
    var areaName : String? = null
    var address : String? = null
    var percapita : String? = null
    var open_time : String? = null
    var close_time : String? = null
    var telephone : String? = null
    var linkname : String? = null
    var shopManHead1 : String? = null
    var shopManHead2 : String? = null
    var lin_topoff : String? = null
    var topoff : String? = null
    var freeTime : String? = null
    var billingtime : String? = null
    var leaseFeeName : String? = null
    var lineFeeName : String? = null
    var lineFeeNameNew : String? = null
    var closeFlag : String? = null
    var is_rentFree : String? = null
    var unit : String? = null
    var unitInstruction : String? = null
    /**
     * These per-duration amounts are strings like the rest, so any comparison or sum needs
     * conversion first.
     */
    var amount1Hour : String? = null
    var amount2Hour : String? = null
    var amount3Hour : String? = null
    var amount4Hour : String? = null
    var amount5Hour : String? = null
    var amount6Hour : String? = null
    var amount12Hour : String? = null

    /**
     * Must stay Serializable, because serializing a DtShopBean whose l_shopImg holds a
     * non-serializable element would throw NotSerializableException.
     */
    class LShopImgBean : Serializable {
        var shop_id : String? = null
        var id : String? = null
        var sortID : String? = null
        var picUrl : String? = null
    }
}
