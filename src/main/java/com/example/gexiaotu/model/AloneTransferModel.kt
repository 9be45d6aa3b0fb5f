/*
 * Carries a maximum amount, the amount left and a note, all as nullable strings.
 */
package com.example.gexiaotu.model

class AloneTransferModel {
    var max_amount: String? = null
    var note: String? = null
    var amount_left: String? = null

}
