/*
 * Plain holder for a push message's type, amount and linkId, all nullable strings.
 */
package com.example.gexiaotu.model

class PushMessageModel {
    var type: String? = null
    var amount: String? = null
    var linkId: String? = null
}
