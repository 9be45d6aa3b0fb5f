/*
 * Holds one notice as nullable strings, including its read state.
 */
package com.example.gexiaotu.model

class NoticeModel {
    var doc_id: String? = null
    var title: String? = null
    var is_read: String? = null
    /**
     * The JvmName gives this function its own JVM method name, is_readValue, apart from the
     * property's generated accessor. It returns the same value as the property.
     */
    @JvmName("is_readValue") fun is_read(): String? = is_read
    var describe: String? = null
    var contents: String? = null
    var createdate: String? = null
}
