/*
 * Holds one house's full detail as nullable fields, with lists of images, facilities and
 * same-community leases. Orientation, decoration, building condition and payment type each have a
 * raw field and a str_ text field, and nothing here keeps each pair in step. Area, rent and room
 * counts are strings, so arithmetic needs parsing and null handling.
 */
package com.example.gexiaotu.model

/**
 * lease_list is mutable, so leases can be changed in place, while imglist and facility_list are
 * read-only lists.
 */
class HouseDetailModel {
    //房屋id
    var id: String? = null
    //业主/代理人电话
    var phone: String? = null
    //小区名
    var community_name: String? = null
    //房间号
    var room_number: String? = null
    //省代码
    var province: String? = null
    //市代码
    var city: String? = null
    //区/镇代码
    var district: String? = null
    //地址
    var u_dz: String? = null
    //直辖市，当省市是直辖市 该值为1 否则为0
    var municipalities: String? = null
    //经度
    var longitude: String? = null
    //纬度
    var latitude: String? = null
    //面积
    var area: String? = null


    //室数
    var rooms: String? = null
    //厅数
    var living_rooms: String? = null
    //卫数
    var bathrooms: String? = null
    //楼层
    var floors: String? = null
    //朝向
    var orientation: String? = null
    //装修
    var degree_decoration: String? = null
    //房屋情况
    var building_condition: String? = null
    //付款方式
    var payType: String? = null


    //朝向 汉字
    var str_orientation: String? = null
    //装修 汉字
    var str_degree_decoration: String? = null
    //房屋情况 汉字
    var str_building_condition: String? = null
    //付款方式 汉字
    var str_payType: String? = null



    //租金
    var rental_price: String? = null
    //房屋描述
    var house_desc: String? = null
    //注意事项
    var house_notice: String? = null
    //房东备注
    var homeowner_remark: String? = null


    //图片
    var imglist: List<String>? = null
    //配套设施
    var facility_list: List<String>? = null
    //同小区租约
    var lease_list: MutableList<LeaseListBean>? = null

    /**
     * One same-community lease: a subset of the parent's fields, with the str_ text forms but no
     * raw codes.
     */
    class LeaseListBean {
        var id: String? = null
        /**
         * A single picture string, unlike the parent's imglist.
         */
        var l_pic1: String? = null
        var community_name: String? = null
        var room_number: String? = null
        var rooms: String? = null
        var living_rooms: String? = null
        var bathrooms: String? = null
        var floors: String? = null
        var rental_price: String? = null
        var area: String? = null

        var str_orientation: String? = null
        var str_degree_decoration: String? = null
        var str_building_condition: String? = null
        var str_payType: String? = null
    }

}
