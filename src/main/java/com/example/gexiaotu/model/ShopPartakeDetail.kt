/*
 * A plain record of three nullable strings: createtime, o_dh and amount.
 */
package com.example.gexiaotu.model

class ShopPartakeDetail {
    var createtime: String? = null
    var o_dh: String? = null
    var amount: String? = null
}
