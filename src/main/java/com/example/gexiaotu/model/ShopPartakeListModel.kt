/*
 * Holds one shop's contact fields, its splits_rate and three amounts (total, this, last), all as
 * nullable strings.
 */
package com.example.gexiaotu.model

class ShopPartakeListModel {
    var id: String? = null
    var shop_name: String? = null
    var linkname: String? = null
    var telephone: String? = null
    var splits_rate: String? = null
    var total_amount: String? = null
    var this_amount: String? = null
    var last_amount: String? = null
}
