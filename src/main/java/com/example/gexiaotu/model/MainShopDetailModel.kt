/*
 * Holds one shop's details as nullable strings, plus three nullable nested lists typed
 * LVoucherBean, LGoodsBean and LPjBean. Numeric-looking values such as longitude, latitude and
 * star_rate are kept as text, so readers must parse them and handle null.
 */
package com.example.gexiaotu.model

class MainShopDetailModel {
    /**
     * A null list and an empty list are distinct, because null only means the field was never
     * assigned.
     */
    var shop_pic: List<String>? = null
    var shop_id: String? = null
    var shop_name: String? = null
    var shop_logo: String? = null
    var telephone: String? = null
    var address: String? = null
    var longitude: String? = null
    var latitude: String? = null

    var is_drop: String? = null
    var closeFlag: String? = null
    var open_time: String? = null
    var shop_class: String? = null
    var trade_name: String? = null
    var subsidy_rate: String? = null
    var shopAbout: String? = null
    var license_img: String? = null
    var is_owner: String? = null
    var dis: String? = null
    var aloneAmount: String? = null
    var store_left: String? = null
    var is_recharge: String? = null
    var star_rate: String? = null
    var nums_pj: String? = null
    var shop_vip: String? = null
    var l_voucher: List<LVoucherBean>? = null

    var l_goods: List<LGoodsBean>? = null

    var l_pj: List<LPjBean>? = null


    class LVoucherBean {
        /**
         * Only non-string field in this nested type; it defaults to 0, so an unset value reads as
         * 0.
         */
        var v_id: Int = 0
        var dis_type: String? = null
        var v_name: String? = null
        var v_amount: String? = null
        var v_limit: String? = null
        var is_draw: String? = null
    }

    class LGoodsBean {
        var id: String? = null
        var l_name: String? = null
        var l_pic1: String? = null
        var l_danjia: String? = null
        var l_key: String? = null
        var is_delivery: String? = null
        var is_exchange: String? = null

    }

    class LPjBean {
        var id: String? = null
        var u_name: String? = null
        var u_headimgurl: String? = null
        var vip_text: String? = null
        var user_h: String? = null
        var vip_date: String? = null
        /**
         * Per-entry string list, independent of the shop-level shop_pic list and nullable on its
         * own.
         */
        var pj_pic: List<String>? = null
    }
}
