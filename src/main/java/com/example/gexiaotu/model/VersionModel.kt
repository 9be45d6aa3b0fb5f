package com.example.gexiaotu.model

/**
 * Answer of Index/CheckVersion: status 1 means a newer version exists; forceUp "1" forces the
 * update; otherUrl, when set, is opened instead of downloading url.
 */
class VersionModel {
    var status: Int = 0
    var note: String? = null
    var version: String? = null
    var url: String? = null
    var forceUp: String? = null
    var otherUrl: String? = null
}
