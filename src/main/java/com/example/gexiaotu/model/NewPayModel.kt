package com.example.gexiaotu.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * @description：新支付接口
 */
class NewPayModel {
    var PaySign: String? = null
    var TimeStamp: String? = null
    var NonceStr: String? = null
    var PartnerId: String? = null
    var PrepayId: String? = null

    /**
     * Binds the JSON key "Package" to packageX, because package is a Kotlin keyword; the
     * annotation keeps the mapping if the property is renamed.
     */
    @JSONField(name = "Package")
    var packageX: String? = null
    var AppId: String? = null
    var h5_url: String? = null  // 微信h5支付链接
    var tradeNo: String? = null
    var SdkBody: String? = null
    var o_dh: String? = null   //订单号码
    var total_pay: String? = null   //总支付金额
    var cash_pay: String? = null  //现金支付
    var pay_reduce: String? = null //减免
    var end_time: String? = null   //结束时间


}
