/*
 * Logistics data: the courier and express details plus a list of time-and-status entries, empty by
 * default.
 */
package com.example.gexiaotu.model

//物流信息
class WuliuBean {
    var deliverynames: String? = null
    var expName: String? = null
    var expPhone: String? = null
    var number: String? = null
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var time: String? = null
        var status: String? = null
    }
}
