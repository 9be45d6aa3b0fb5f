package com.example.gexiaotu.model

/**
 * 积分商城退货 接口返回对象，声明
 */
class PointsRefundOrderDetailModel {
    var o_dh: String? = null // 订单号

    var id: String? = null // 退货id

    /**
     * An Int defaulting to 0, so a missing shop id reads as 0 rather than null.
     */
    var shop_id: Int = 0 // 店铺ID

    var shop_name: String? = null // 店铺名

    var shop_logo: String? = null // 店铺logo

    var r_text: String? = null // 退货原因

    var r_reason: String? = null // 退货备注

    /**
     * Refund money and points are strings that may be null. Parse them before summing or
     * comparing.
     */
    var r_money: String? = null
    var r_jf: String? = null


    /**
     * 0申请退货
     * 1同意退货
     * 2不同意退货

     * 3已取消
     * 4已关闭
     **/
    var refund_flag: String? = null

    // 订单状态描述
    var refund_flagName: String? = null

    // 申请时间
    var applyTime: String? = null

    // 退款时间
    var refund_time: String? = null
    // 退款备注
    var refund_note: String? = null
    //退货货物详情
    var l_detail: MutableList<LDetailBean>? = null
    //退款凭证list
    var l_RefundPic: MutableList<String>? = null
    var typeID:String? = null;

    /**
     * The price field here is spelled prod_mony, not prod_money as in the order models. Any
     * mapping between them must not assume the same name.
     */
    class LDetailBean {

        var prod_pic: String? = null//照片

        var prod_name: String? = null

        // 退款件数
        var refund_num: String? = null

        var gg_name: String? = null//产品规格名称

        var prod_mony: String? = null
        var prod_jf: String? = null//积分

        var p_id: String? = null
        var prod_mxmony: String? = null
        var prod_jfSum: String? = null//单个商品累计的总额（订单里多个产品就有多个累计总额）
    }
}
