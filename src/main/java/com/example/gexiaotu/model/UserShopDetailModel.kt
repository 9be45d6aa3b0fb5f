/*
 * Describes a product together with its specification list (LGgBean) and its owning shop
 * (MShopBean). All fields default to null. The outer class and both nested beans implement
 * Serializable, but serializing the whole object also needs every list element type, including
 * MessageShopModel.LLabelBean, to be serializable.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class UserShopDetailModel:Serializable {
    var limit_nums: String? = null
    var id: String? = null
    var l_name: String? = null
    /**
     * Null when no pictures were supplied, which is distinct from an empty list, so check for both
     * before reading.
     */
    var l_pic: MutableList<String>? = null
    var l_text: String? = null
    var l_danjia: String? = null
    var send_method: String? = null
    var l_yf: String? = null
    var l_jf: String? = null
    var sales: String? = null
    var page_view: String? = null
    var subsidy_rate:String?=null
    var l_yj: String? = null
    /**
     * Null when no specifications were supplied, so callers must check for null as well as for an
     * empty list.
     */
    var l_gg : MutableList<LGgBean>? = null
    /**
     * Reuses the label bean nested in MessageShopModel rather than declaring its own.
     */
    var l_label: List<MessageShopModel.LLabelBean>? = null

    var m_shop :MShopBean? =null
    var e_num: String? = null

    class LGgBean :Serializable {
        /**
         * gg_id : [规格id]
         * gg_name : [规格名称]
         * salesprice : [规格销售价]
         * jfs : [规格兑换积分]
         * counts : [库存]
         * pic1 : [规格图片]
         */

        var gg_id: String? = null
        var gg_name: String? = null
        var salesprice: String? = null
        var jfs: String? = null
        var counts: String? = null
        var pic1: String? = null
        /**
         * isOpen is the only field here that is not a string, and it defaults to false, never
         * null; the doc comment above does not list it.
         */
        var isOpen :Boolean =false
    }


    class MShopBean : Serializable {
        var shop_id: String? = null
        var shop_name: String? = null
        var address: String? = null
        var is_recommend: String? = null
        var prod_count: String? = null
        var shop_logo: String? = null
        var star_rate: String? = null
        var telephone: String? = null
        var open_time: String? = null
        var license_img :String? =null
        var fans_count :String? =null
        var longitude:String?=null
        var latitude:String?=null
    }
}
