/*
 * Serializable holder of three nullable strings plus an isAdd flag defaulting false.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetMyUnboundCabinetBean : Serializable {
    var id: String? = null
    var cabNo: String? = null
    var numberOf: String? = null
    var isAdd: Boolean = false   //代表没有传过来的字段
}
