/*
 * Describes one shop order for display. Top-level fields hold ids, status text and amounts. Nested
 * beans cover the shop, delivery tracking with a timeline, refund details with images, and the
 * ordered items. Amounts and counts are strings and must be parsed before any arithmetic, and
 * every object or list may be null.
 */
package com.example.gexiaotu.model

class ShopOrderDetailModel {

    var o_id: String? = null
    var o_dh: String? = null

    /**
     * 订单状态
     */
    var o_zt: String? = null

    /**
     * 订单描述
     */
    var zt_name: String? = null

    /**
     * 额外说明
     */
    var zt_desc: String? = null
    var refund_flag: String? = null

    //配送方式
    var sendType: Int = 0

    var start_date: String? = null
    var prod_numb: String? = null
    var total_pay: String? = null
    var yh_amount: String? = null

    var bank_pay: String? = null

    var pay_type: String? = null

    var o_yf: String? = null


    var m_shop: MShopBean? = null

    class MShopBean {
        var s_id: Int = 0
        var shopName: String? = null
        var address: String? = null
    }

    var sh_name: String? = null
    var sh_sj: String? = null
    var sh_addr: String? = null

    var subsidy_amount: String? = null

    var wuliu: WuliuBean? = null

    class WuliuBean {
        var deliverystatus: String? = null
        var expName: String? = null
        var expPhone: String? = null
        var number: String? = null
        var deliverynames: String? = null

        /**
         * Tracking steps, each pairing a time string with its status text.
         */
        var list: List<ListBean>? = null

        class ListBean {
            var time: String? = null
            var status: String? = null
        }
    }

    var m_refundInfo: MRefundInfoBean? = null

    class MRefundInfoBean {

        var create_time: String? = null
        var r_reason: String? = null
        var r_Money: String? = null
        var r_text: String? = null

        var imgList: List<String>? = null
    }

    /**
     * Holds one entry per ordered product. Here prod_numb is per item, while the top-level
     * prod_numb belongs to the whole order.
     */
    var user_order: List<UserOrderBean>? = null

    class UserOrderBean {

        var id: String? = null

        /**
         * 商品id
         */
        var p_id: String? = null
        var prod_name: String? = null
        var prod_pic: String? = null
        var prod_mony: String? = null
        var prod_numb: String? = null
    }
}
