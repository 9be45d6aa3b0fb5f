/*
 * Groups a list of FlowDetail entries under a month string.
 */
package com.example.gexiaotu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SelectFlowRecordBean : Serializable {
    var month: String? = null
    /**
     * Gson reads the JSON key "Detail" into this field because the Kotlin name differs in case.
     */
    @SerializedName("Detail") var detail: ArrayList<FlowDetail>? = null
}
