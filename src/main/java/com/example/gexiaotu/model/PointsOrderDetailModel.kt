/*
 * Holds the order detail returned by the points API as a mutable structure in which every field
 * can be null. It covers order, payment, address, refund and shop fields, plus nested beans for
 * the pickup store, logistics with its timeline entries, and the line items. Amounts, statuses and
 * flags are kept as strings, so callers must parse them and handle null when a key is absent. Gson
 * binds the PayType key to payType through SerializedName, and every other property to the key
 * with its own name, so renaming a property breaks that binding.
 */
package com.example.gexiaotu.model

import com.google.gson.annotations.SerializedName

/**
 * 积分接口返回对象，声明
 */
class PointsOrderDetailModel {
    var o_dh: String? = null//订单号

    var create_date: String? = null//订单提交时间

    var o_zt: String? = null//订单状态

    var zt_desc: String? = null

    var o_yf: String? = null//邮费

    // 订单取消时间
    var expire_time: String? = null

    //订单发货申请时间
    var start_date: String? = null

    //订单发货时间
    var send_date: String? = null

    // 支付方式描述
    @SerializedName("PayType") var payType: String? = null

    // 是否分期  分期
    var is_urgent: String? = null


    // 银行支付金额
    var bank_pay: String? = null

    //积分支付
    var jf_pay: String? = null

    // 订单总额
    var total_pay: String? = null

    var subsidy_amount: String? = null
    // 取消说明
    var check_reason: String? = null

    var sh_name: String? = null //地址名

    var sh_sj: String? = null//手机

    var sh_addr: String? = null//地址

    var sh_addrID: String? = null

    //订单自提
    var send_method: String? = null//0默认的物流发货      1自提


    //商家名称
    var shop_name: String? = null

    var shop_logo: String? = null

    // 订单是否可以发起退款
    var refund_flag: String? = null
    //退款原因
    var r_reason: String? = null


    //退款编号
    var r_id: String? = null

    // 退款标题
    var r_title: String? = null


    // 退单状态描述
    var title: String? = null


    // 退款说明
    var r_text: String? = null


    // 退款备注

    var r_note: String? = null

    //总件数
    var prod_numb: String? = null

    // 门市自提
    var m_shop: mShopBean? = null

    //物流信息
    var wuliu: WuliuBean? = null

    //订单详情
    var l_detail: MutableList<LDetailBean>? = null

    /**
     * The lowercase class name is only the Kotlin type of m_shop. Gson matches field names, not
     * class names, so renaming this class leaves the JSON binding unchanged.
     */
    class mShopBean {
        var s_id: String? = null

        var shopName: String? = null

        var phone: String? = null

        var address: String? = null
    }

    /**
     * list holds ListBean entries, each a time string paired with a status string, in the order
     * the response gives them.
     */
    class WuliuBean {
        var expName: String? = null
        var expPhone: String? = null
        var number: String? = null
        var deliverystatus: String? = null
        var deliverynames: String? = null
        var list: MutableList<ListBean>? = null

        class ListBean {
            var time: String? = null
            var status: String? = null
        }
    }


    class LDetailBean {
        var id: String? = null//id
        var p_id: String? = null

        var prod_pic: String? = null//照片

        var prod_name: String? = null

        var prod_jf: String? = null//积分

        /**
         * This is an Int with a default of 0, so code reading it never has to check for null,
         * unlike the string fields beside it.
         */
        var gg_id: Int = 0

        var prod_money: String? = null

        var prod_numb: String? = null

        // 规格名字
        var gg_name: String? = null

        // 商品小计
        var prod_mxmony: String? = null
        var prod_jfSum: String? = null//单个商品累计的总额

        /**
         * This is the only String property in this file that starts non-null, with a default of
         * "0".
         */
        var count: String = "0"
    }
}
