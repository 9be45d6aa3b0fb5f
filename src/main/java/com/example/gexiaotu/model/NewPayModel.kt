/*
 * Carries payment parameters; Gson maps each capitalised key in SerializedName onto a camel-case
 * field, while unannotated fields use their own names.
 */
package com.example.gexiaotu.model

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

/**
 * @description：新支付接口
 */
class NewPayModel {
    @SerializedName("PaySign") var paySign: String? = null
    @SerializedName("TimeStamp") var timeStamp: String? = null
    @SerializedName("NonceStr") var nonceStr: String? = null
    @SerializedName("PartnerId") var partnerId: String? = null
    @SerializedName("PrepayId") var prepayId: String? = null

    /**
     * Both annotations map the Package key, so fastjson and Gson each read it into packageX.
     */
    @JSONField(name = "Package")
    @SerializedName("Package")
    var packageX: String? = null
    @SerializedName("AppId") var appId: String? = null
    /**
     * Not annotated, so it maps from the key h5_url as written.
     */
    var h5_url: String? = null  // 微信h5支付链接
    var tradeNo: String? = null
    @SerializedName("SdkBody") var sdkBody: String? = null
    var o_dh: String? = null   //订单号码
    var total_pay: String? = null   //总支付金额
    var cash_pay: String? = null  //现金支付
    var pay_reduce: String? = null //减免
    var end_time: String? = null   //结束时间


}
