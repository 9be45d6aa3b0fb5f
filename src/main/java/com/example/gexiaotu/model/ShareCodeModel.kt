package com.example.gexiaotu.model

/**
 * The sample payload shows qrcode as null, so callers must handle a missing download address.
 */
class ShareCodeModel {

    /**
     * qrcode : null
     */
    //二维码下载地址
    var qrcode: String? = null
    var u_name: String? = null
    //邀请码
    var o_dh: String? = null
    //店铺名称
    var shop_name: String? = null
    //店铺logo
    var shop_logo: String? = null
    //app下载地址
    var url: String? = null
}
