package com.example.gexiaotu.model

/** A category of the points mall's left menu with its brands. */
class PointsMenuLeftModel {
    var codeName: String? = null
    var param1: String? = null
    var isOpen: Boolean = false
    var brands: List<String>? = null
}
