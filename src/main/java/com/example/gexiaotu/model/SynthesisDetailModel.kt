/*
 * Holds one detail record as mutable, nullable properties, with l_material as a nested list of
 * LMaterialBean. Every top-level scalar is a String, so no value is parsed here.
 */
package com.example.gexiaotu.model

//合成记录详情
class SynthesisDetailModel {
    var id: String? = null
    var l_name: String? = null
    var pro_des: String? = null
    var l_pic1: String? = null
    var l_text: String? = null
    var e_num: String? = null
    var state: String? = null
    var stock: String? = null
    var is_complete: String? = null
    var synt_startTime: String? = null
    var synt_endTime: String? = null
    var show_url: String? = null
    var display_type:String?=null
    var l_material: MutableList<LMaterialBean>? = null


    class LMaterialBean {
        /**
         * Int fields start at 0, so a value left unset reads as 0 rather than null.
         */
        var id: Int = 0
        var p_id: Int = 0
        var l_name: String? = null
        var l_pic1: String? = null
        var prod_id: Int = 0
        var nums: Int = 0
        var pross_num: Int = 0
    }

}
