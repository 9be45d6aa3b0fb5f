/*
 * Holds one house listing as nullable strings, all null by default, so absent values stay null.
 */
package com.example.gexiaotu.model

class MineHouseModel {
    var id: String? = null
    var l_pic: String? = null
    var community_name: String? = null
    var room_number: String? = null
    var rental_price: String? = null//租金
    var degree: String? = null
    var orientation: String? = null//朝向
    var area: String? = null//面积
    /**
     * Room counts are strings, not numbers.
     */
    var rooms: String? = null
    var living_rooms: String? = null
    var bathrooms: String? = null
    var floors: String? = null//楼层
}
