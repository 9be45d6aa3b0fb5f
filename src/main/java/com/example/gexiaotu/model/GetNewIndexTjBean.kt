/*
 * Serializable holder of six nullable strings; numeric values stay text, so arithmetic needs
 * parsing first.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetNewIndexTjBean : Serializable {
    var profit: String? = null
    var shopNums: String? = null
    var cabNums: String? = null
    var orderCount: String? = null
    var agentNums: String? = null
    var lineNums: String? = null
}
