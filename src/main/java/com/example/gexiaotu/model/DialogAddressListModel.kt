/*
 * Pairs areaID and areaName with a non-null isOpen flag defaulting to false.
 */
package com.example.gexiaotu.model

class DialogAddressListModel {
    var areaID: String? = null
    var areaName: String? = null

    //是否需要展开list
    var isOpen = false
}
