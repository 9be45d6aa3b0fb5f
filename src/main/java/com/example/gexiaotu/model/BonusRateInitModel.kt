/*
 * Holds an initial bonus rate setting with its edit state, apply state, reason and remark.
 */
package com.example.gexiaotu.model

class BonusRateInitModel {
    /**
     * s_id and bonus_rate are non-null Ints that default to 0.
     */
    var s_id: Int = 0
    var bonus_rate: Int = 0
    var is_edit: String? = null
    @JvmName("is_editValue") fun is_edit(): String? = is_edit
    var apply_zt: String? = null
    /**
     * 申请原因
     */
    var apply_reason: String? = null
    var remark: String? = null

}
