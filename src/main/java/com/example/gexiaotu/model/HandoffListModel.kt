/*
 * One shop entry: seven nullable strings, each null until assigned.
 */
package com.example.gexiaotu.model

class HandoffListModel {
    var id: String? = null
    var shopID: String? = null
    var shop_name: String? = null
    var shop_logo: String? = null
    var kq_userld: String? = null
    var flagCurrent: String? = null
    var address: String? = null
}
