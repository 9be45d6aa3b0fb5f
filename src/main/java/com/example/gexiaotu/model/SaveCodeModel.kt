/*
 * Five nullable strings, including url; none has a default besides null.
 */
package com.example.gexiaotu.model

//储值码
class SaveCodeModel {
    var amount: String? = null
    var total_amount: String? = null
    var due_time: String? = null
    var shop_name: String? = null
    var url: String? = null
}
