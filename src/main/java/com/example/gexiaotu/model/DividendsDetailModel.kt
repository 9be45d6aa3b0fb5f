/*
 * One row of time, type name and amount, all nullable strings.
 */
package com.example.gexiaotu.model

//分红明细
class DividendsDetailModel {
    var createtime: String? = null
    var type_name: String? = null
    var amount: String? = null
}
