/*
 * Wraps a nullable list of CabinetBean with online and offline counts kept as text.
 */
package com.example.gexiaotu.model

import java.io.Serializable
import java.util.ArrayList

class GetMyCabinetListBean:Serializable {
    var l_Cabinet:ArrayList<CabinetBean>? = null
    var nums_online:String? = null
    var nums_offline:String? = null
}
