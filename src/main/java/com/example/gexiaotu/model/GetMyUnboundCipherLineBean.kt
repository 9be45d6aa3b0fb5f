/*
 * Serializable holder of nullable id and l_no, plus isAdd defaulting false.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetMyUnboundCipherLineBean : Serializable {
    var id: String? = null
    var l_no: String? = null
    var isAdd: Boolean = false   //代表没有传过来的字段
}
