/*
 * A type_id and type_name pair, both nullable strings.
 */
package com.example.gexiaotu.model

class QuotaClassModel {
    var type_id: String? = null
    var type_name: String? = null
}
