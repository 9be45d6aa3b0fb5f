package com.example.gexiaotu.model

class ClientModel {

    /**
     * id : 1
     * u_headimgurl : dasdacsda
     * u_name : 嗷嗷
     * head_level : 1
     * creat_time : 2019.3.22
     * dim : 0
     * col : 0
     * fans_count : 2
     * directCount: 5,
     * isAuto:否,
     * auto_count:1
     */
    var id: String? = null
    var u_headimgurl: String? = null
    var u_name: String? = null
    var u_sj: String? = null
    var isVip: String? = null //用户等级
    var head_level: String? = null //用户上级上级名字
    var creat_time: String? = null //绑定时间
    /**
     * num, todayNum and mouthNum are strings; parse before summing.
     */
    var num: String? = null //累计贡献
    var todayNum: String? = null //当日累计累计贡献
    var mouthNum: String? = null //当月累计累计贡献
    var directCount: String? = null
     /**
      * isAuto is a text flag, not a Boolean, as the sample value shows.
      */
     var isAuto: String? = null
    var auto_count: String? = null

}
