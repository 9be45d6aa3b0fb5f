/*
 * A search record holding one keyword, which stays null until it is set.
 */
package com.example.gexiaotu.model

//搜索记录
class SelectModel {
    var keyword: String? = null
}
