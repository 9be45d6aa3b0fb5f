/*
 * Holds one address with province, city, county, town, street detail, house number, contact fields
 * and coordinates. It implements Serializable, so an instance can go through Java serialization.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class AddressModel : Serializable {
    var id: String? = null
    var cityname: String? = null
    var u_addrPro: String? = null
    var u_addrCity: String? = null
    var u_addrCounty: String? = null
    var u_addrTown: String? = null
    var u_dz: String? = null
    var u_dz_cut: String? = null
    var house_no: String? = null
    var u_name: String? = null
    var u_sj: String? = null
    /**
     * isCheck is the only field that is never null. It is inferred as Boolean and starts false.
     */
    var isCheck = false
    var u_fig: String? = null
    var u_id: String? = null
    var areaName: String? = null
    /**
     * Coordinates are stored as strings, so they must be parsed before any numeric use.
     */
    var latitude: String? = null
    var longitude: String? = null
}
