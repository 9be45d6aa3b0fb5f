/*
 * Serializable, so an entry can be put into a Bundle or Intent extra.
 */
package com.example.gexiaotu.model

import java.io.Serializable

//储值活动
class SaveActiveListModel : Serializable {
    var id: String? = null
    var amount: String? = null
    var give_cash: String? = null
}
