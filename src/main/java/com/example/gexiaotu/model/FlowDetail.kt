/*
 * Serializable row of four nullable strings, so it can go into a Bundle.
 */
package com.example.gexiaotu.model

import java.io.Serializable

//流水明细
class FlowDetail : Serializable {
    var upName: String? = null
    var createTime: String? = null
    var num: String? = null
    var note: String? = null
}
