/*
 * Plain holder for a region's name, id, nullable Int grade and upid.
 */
package com.example.gexiaotu.model

//省信息
class Province {
    var areaname: String? = null

    var areaid: String? = null

    var grade: Int? = null

    var upid: String? = null
}
