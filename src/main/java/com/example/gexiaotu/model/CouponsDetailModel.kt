package com.example.gexiaotu.model

class CouponsDetailModel {

    /**
     * id : 77
     * v_name : 使用时间
     * v_number : 三天
     * nums_get : 2
     * nums_use : 2
     */
    var id: String? = null
    var v_name: String? = null
    var shop_name: String? = null
    /**
     * v_number is free text, as the sample shows, not a count.
     */
    var v_number: String? = null
    var nums_get: String? = null
    var nums_use: String? = null
}
