package com.example.gexiaotu.model

/** A group of apartment options (type, e.g. "园区筛选") and its entries. */
class HouseClassModel {
    var type: String? = null
    var info: List<InfoBean>? = null

    class InfoBean {
        var codeName: String? = null
        var param1: String = ""
        var selected: Boolean = false

        /** The same flag as selected. */
        var isSelected: Boolean
            get() = selected
            @JvmName("setIsSelected") set(value) {
                selected = value
            }
    }
}
