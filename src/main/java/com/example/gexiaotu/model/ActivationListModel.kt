/*
 * Describes one cabinet entry with its shop, trade state, active flag and photo fields, all
 * nullable strings that start as null.
 */
package com.example.gexiaotu.model

class ActivationListModel {
    var cabNo: String? = null
    var shop_name: String? = null
    var trade_state: String? = null
    var photo_door: String? = null
    /**
     * This flag is a String, not a Boolean. Kotlin gives an is-prefixed property the JVM accessors
     * isActive() and setActive().
     */
    var isActive: String? = null
    var photo_taken: String? = null
    var photo_state: String? = null
    var photo_machine: String? = null
}
