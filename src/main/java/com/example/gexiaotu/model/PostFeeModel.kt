package com.example.gexiaotu.model

class PostFeeModel {
    // cost_money : 5.0
    // costNote : 全国快递包邮
    // dis_flag : 0
    // dis_time : 2-3个工作日
    var cost_money: String? = null
    var weightFee: String? = null

    //费用声明 全国快递包邮 ,首 中国大陆、中国港澳台地区包邮 ,续 该地区包邮,首 该地区不发货  续 该地区不发货   重
    var costNote: String? = null

    /**
     * Held as text, as in the sample value 0, so compare it as a string.
     */
    var dis_flag: String? = null

    // 配送处理时间
    var dis_time: String? = null
}
