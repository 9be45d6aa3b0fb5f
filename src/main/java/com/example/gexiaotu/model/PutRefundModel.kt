/*
 * Pairs a cart id with a refund count, both kept as nullable strings.
 */
package com.example.gexiaotu.model

class PutRefundModel {
    /**
     * 购物车id
     */
    var cart_id: String? = null

    /**
     * 退货件数
     */
    var refund_num: String? = null
}
