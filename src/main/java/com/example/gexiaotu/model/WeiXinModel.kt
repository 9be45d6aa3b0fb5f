/*
 * Carries payment parameters; six fields take Gson key names and packageX takes a fastjson name.
 */
package com.example.gexiaotu.model

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WeiXinModel :Serializable{
    @SerializedName("AppId") var appId:String?=null
    @SerializedName("PartnerId") var partnerId:String?=null
    @SerializedName("PrepayId") var prepayId:String?=null
    @SerializedName("PaySign") var paySign:String?=null
    @SerializedName("TimeStamp") var timeStamp:String?=null
    @SerializedName("NonceStr") var nonceStr:String?=null
    /**
     * Only fastjson maps the key "Package" here; Gson, lacking SerializedName, uses "packageX".
     */
    @JSONField(name = "Package")
     var packageX:String?=null

    var h5_url :String? =null
}
