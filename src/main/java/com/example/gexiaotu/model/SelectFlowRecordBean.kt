package com.example.gexiaotu.model

import java.io.Serializable

/**
 * Serializing this also serializes every FlowDetail in Detail, so FlowDetail must be Serializable
 * too.
 */
class SelectFlowRecordBean : Serializable {
    var month: String? = null
    var Detail: ArrayList<FlowDetail>? = null
}
