/*
 * Wraps a nullable list of notices, and each notice carries all its fields, isRead included, as
 * nullable strings.
 */
package com.example.gexiaotu.model

class DxlNoticeModel {
    var l_Notice : List<LNoticeBean>? = null

    class LNoticeBean {
        var id : String? = null
        var title : String? = null
        var describe : String? = null
        var createdate : String? = null
        var msg_link : String? = null
        var isRead : String? = null
    }
}
