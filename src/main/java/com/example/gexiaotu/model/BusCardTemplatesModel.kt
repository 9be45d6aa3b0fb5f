package com.example.gexiaotu.model

/** A template or background of the business card; isOpen marks the one picked. */
class BusCardTemplatesModel {
    var id: String? = null
    var background_pic: String? = null
    var isOpen: Boolean = false
}
