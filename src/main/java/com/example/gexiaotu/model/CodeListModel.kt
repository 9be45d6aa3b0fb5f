/*
 * Holds one shop code entry as nullable strings.
 */
package com.example.gexiaotu.model

class CodeListModel {

    var sq_id: String? = null
    var qrcode: String? = null
    var subsidy_rate: String? = null
    var is_default: String? = null
    /**
     * The JvmName gives this function the JVM name is_defaultValue; Kotlin callers use
     * is_default(), and it returns the property's value.
     */
    @JvmName("is_defaultValue") fun is_default(): String? = is_default
    var url: String? = null
    var shop_name: String? = null
    var shop_logo: String? = null
    var phone: String? = null
}
