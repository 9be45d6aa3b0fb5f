/*
 * Holds work time, phone and QR code values as nullable Strings.
 */
package com.example.gexiaotu.model

class ServiceCodeModel {
    var workTime: String? = null
    var phone: String? = null
    var qrcode: String? = null
}
