/*
 * House summary of nine nullable strings; unlike LeaseListBean it holds orientation and degree,
 * not str_ forms.
 */
package com.example.gexiaotu.model

class HouseHotModel {
    var id: String? = null
    var l_pic: String? = null
    var community_name: String? = null
    var room_number: String? = null
    var degree: String? = null
    var orientation: String? = null
    var rooms: String? = null
    var living_rooms: String? = null
    var bathrooms: String? = null

}
