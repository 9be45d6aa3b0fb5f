/*
 * Holds two counts and a nullable list of InfoBean entries. The outer class and InfoBean are both
 * Serializable, so the whole object graph can go through Java serialization; a field of a
 * non-Serializable type in either class would make that fail.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class CodeBrandListModel : Serializable {

    /**
     * count : 3
     * count_nobind : 6
     * info : [{"id":"12","bind_state":1,"amount":"0.00","isCheck":true}]
     */

    var count: String? = null
    var count_nobind: String? = null
    var info: List<InfoBean>? = null

    class InfoBean : Serializable {
        /**
         * id : 12
         * bind_state : 1    1  为就绑定     2  未绑定
         * amount : 0.00      当前没有音响   为未绑定
         * isCheck : true
         */

        var id: String? = null
        var shop_name: String? = null
        var qrcode: String? = null
        /**
         * Per the sample, 1 means bound and 2 means unbound; 0 is the default when unset.
         */
        var bind_state: Int = 0
        var amount: String? = null
        var isCheck: Boolean = false
    }
}
