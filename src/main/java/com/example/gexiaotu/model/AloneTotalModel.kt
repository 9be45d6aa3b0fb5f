/*
 * Carries a single total and the time and amount of the last due item, all as nullable strings.
 */
package com.example.gexiaotu.model

class AloneTotalModel {

    var alone_total: String? = null
    var last_duetime: String? = null
    var last_dueamount: String? = null

}
