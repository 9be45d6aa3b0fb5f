/*
 * Wraps a nullable counts object whose two Int fields default to zero.
 */
package com.example.gexiaotu.model

class GetPendingModel {
    var m_PendingOrder: MPendingOrderBean? = null
    class MPendingOrderBean {
        var pending_orders = 0//待归还
        var pending_retire = 0//待处理
    }
}
