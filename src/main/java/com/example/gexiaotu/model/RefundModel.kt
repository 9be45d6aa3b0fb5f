/*
 * Two nullable strings, phone and bank_pay, each null until set.
 */
package com.example.gexiaotu.model

class RefundModel {
    var phone: String? = null
    var bank_pay: String? = null
}
