/*
 * Groups a count, one WuliuBean and a list of LWuliuBean entries. Both nested classes declare the
 * same five fields, but they are separate types, so a value cannot be assigned across without
 * copying.
 */
package com.example.gexiaotu.model

class WuliuModel {
    var nums:String?=null
    var wuliu:WuliuBean?=null
    var l_wuliu:MutableList<LWuliuBean>?=null

    class WuliuBean{
        var prod_pic:String?=null
        var o_dh:String?=null
        var deliverynames:String?=null
        var time:String?=null
        var status:String?=null
    }

    class LWuliuBean{
        var prod_pic:String?=null
        var o_dh:String?=null
        var deliverynames:String?=null
        var time:String?=null
        var status:String?=null
    }

}
