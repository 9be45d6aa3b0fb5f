/*
 * Holds account_total and l_data, a list of LDataBean groups, each with a title and its own
 * DataBean list.
 */
package com.example.gexiaotu.model

class DataCenterModel {
    var account_total: String? = null
    var l_data: List<LDataBean>? = null

    /**
     * Nested rather than inner, so instances need no enclosing DataCenterModel.
     */
    class LDataBean {
        var keyValue: String? = null
        var title: String? = null
        var data: List<DataBean>? = null

        class DataBean {
            var keyValue: String? = null
            var textValue: String? = null
            var upid: String? = null
            var sourceTypeID: String? = null
            var amount: String? = null
        }
    }
}
