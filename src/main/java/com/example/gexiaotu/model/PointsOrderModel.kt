/*
 * Holds one entry of the points order list: order number, dates, status, fees, shop and its line
 * items in l_detail. Unlike the detail model, refund_flag, send_method and is_urgent are Ints that
 * default to 0, so an absent value reads as 0 rather than null.
 */
package com.example.gexiaotu.model

class PointsOrderModel {


    var o_dh: String? = null//订单号

    var create_date: String? = null//订单提交时间

    var o_zt: String? = null//订单状态

    var o_yf: String? = null//邮费

    // 订单是否可以发起退款
    var refund_flag: Int = 0

    // 门市自提
    var send_method: Int = 0

    // 是否分期  分期
    var is_urgent: Int = 0


    // 银行支付金额
    var total_pay: String? = null

    //积分支付
    var jf_pay: String? = null

    //商家名称
    var shop_name: String? = null

    var shop_logo: String? = null
    // 退款原因
    var title: String? = null


    //订单详情
    var l_detail: MutableList<LDetailBean>? = null

    /**
     * This type is separate from the detail model's LDetailBean and has no count field.
     */
    class LDetailBean {
        var id: String? = null//id
        var p_id: String? = null
        var prod_pic: String? = null//照片
        var prod_name: String? = null
        var prod_jf: String? = null//积分
        var gg_id: Int = 0
        var prod_money: String? = null
        var prod_numb: String? = null
        // 商品小计
        var prod_mxmony: String? = null
        // 规格名字
        var gg_name: String? = null

        var prod_jfSum:String? = null//单个商品累计的总额（订单里多个产品就有多个累计总额）
    }
}
