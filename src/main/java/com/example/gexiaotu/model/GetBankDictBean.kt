package com.example.gexiaotu.model

import java.io.Serializable

/**
 * An entry of a server dictionary (banks, industries, categories, sort orders…): its name, its
 * value, extra parameters and picture. isOpen marks the entry picked in a list.
 */
class GetBankDictBean : Serializable {
    var id: String? = null
    var codeName: String = ""
    var codeValue: String? = null
    var param1: String? = null
    var pic1: String? = null
    var isOpen: Boolean = false
}
