package com.example.gexiaotu.model

import java.io.Serializable

/**
 * Every object reachable from an order must be Serializable too, otherwise serializing it throws
 * NotSerializableException.
 */
class MyOrderModel : Serializable {
    var o_id: String? = null
    var o_dh: String? = null
    var o_zt: String? = null
    var refund_flag: String? = null  //退款标识 0=未退款 1=已退款
    var start_date: String? = null  //订单时间
    var end_date: String? = null  //结束时间
    var bank_pay: String? = null  //实际付款
    var total_pay: String? = null  //总付款
    var yh_amount: String? = null  //优惠金额
    var prod_numb: String? = null  //购买数量
    var pay_type: String? = null  //支付方式
    var o_yf: String? = null  //运费
    var sh_name: String? = null  //收货人
    var sh_sj: String? = null  //收货人手机号
    var sh_addr: String? = null  //收货地址
    var wu_com: String? = null  //物流公司
    var wu_dh: String? = null  //单号
    var sendType: Int = 0

    var user_order: List<UserOrderBean>? = null  //主要用来放 明细 数据

    /**
     * This nested class is Serializable so that orders holding user_order rows can still be
     * serialized.
     */
    class UserOrderBean : Serializable {
        var p_id: String? = null
        var prod_name: String? = null
        var l_key: String? = null  //规格
        var prod_pic: String? = null  //图片
        var prod_mony: String? = null  //售价
        var prod_numb: String? = null  //数量
        var prod_mxmony: String? = null  //总优惠
    }
}
