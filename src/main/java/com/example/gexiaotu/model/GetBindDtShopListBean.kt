/*
 * Carries a shop's id, name, logo and linkname as nullable text, serializable as a whole.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetBindDtShopListBean : Serializable {
    var id: String? = null
    var shop_name: String? = null
    var shop_logo: String? = null
    var linkname: String? = null
}
