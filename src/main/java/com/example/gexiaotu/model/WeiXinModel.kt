package com.example.gexiaotu.model

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class WeiXinModel :Serializable{
    var AppId:String?=null
    var PartnerId:String?=null
    var PrepayId:String?=null
    var PaySign:String?=null
    var TimeStamp:String?=null
    var NonceStr:String?=null
    /**
     * fastjson fills this from the JSON key "Package"; the property name alone would not match
     * that key.
     */
    @JSONField(name = "Package")
     var packageX:String?=null

    var h5_url :String? =null
}
