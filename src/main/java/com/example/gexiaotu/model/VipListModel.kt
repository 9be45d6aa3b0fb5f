/*
 * Holds one member row; s_id and m_type are Ints defaulting to 0.
 */
package com.example.gexiaotu.model

class VipListModel{
    var s_id:Int=0
    var u_headimgurl:String?=null
    var u_name:String?=null
    var m_type:Int=0
    var user_status:String?=null
    var aloneAmount:String?=null
    var addTime:String?=null
}
