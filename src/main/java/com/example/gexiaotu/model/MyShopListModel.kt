/*
 * Holds one shop record: flag and state fields are Ints defaulting to 0, the rest nullable
 * strings.
 */
package com.example.gexiaotu.model

class MyShopListModel {
    var id: String? = null
    var shop_name: String? = null
    var linkname: String? = null
    var shop_logo: String? = null
    var address: String? = null  //店铺地址
    var create_time: String? = null
    /**
     * Default 0 matches none of the listed states.
     */
    var approve_state: Int =0   //  2=待审核 1=已完成 -1=审核驳回
    var approve_note: String? = null
    var subsidy_rate: String? = null //补贴
    var telephone: String? = null
    var u_name: String? = null
    var u_sj: String? = null
    var u_fig: Int =0
    var qrcode_flag: Int =0
    var total_pay: String? = null
    var nums: String? = null
    /**
     * Default 0 reads as permission granted until set to -1.
     */
    var splits_flag: Int =0  //收银权限   0 有 -1 没有
    var share_flag: Int =0  //分账权限   0 有 -1 没有


}
