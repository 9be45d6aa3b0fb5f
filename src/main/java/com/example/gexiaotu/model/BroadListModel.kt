/*
 * Carries one text item; content stays null until set.
 */
package com.example.gexiaotu.model

//播报
class BroadListModel {
    var content: String? = null
}
