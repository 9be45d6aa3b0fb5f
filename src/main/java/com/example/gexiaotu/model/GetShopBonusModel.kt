/*
 * Plain holder of five nullable strings; not Serializable, unlike several sibling beans.
 */
package com.example.gexiaotu.model

class GetShopBonusModel {
    var total_jf: String? = null
    var acmlt_amount: String? = null
    var jf_progress: String? = null
    var jf_end: String? = null
    var amount_last: String? = null
}
