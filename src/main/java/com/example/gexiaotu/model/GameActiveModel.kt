/*
 * Groups one round's figures with two nested holders, one for the previous round and one for a
 * result, each holder left null until set.
 */
package com.example.gexiaotu.model

class GameActiveModel {
    /**
     * Int fields default to 0, so an unset value reads the same as zero.
     */
    var c_id: Int = 0
    var total_input: Int = 0
    var count_input: Int = 0
    var myself_input: Int = 0
    var c_zt: Int = 0
    var prev_clock: PrevClockBean? = null
    var rule_img: String? = null
    var is_clock: Int = 0 //是否已打卡
    var m_result: MResultBean? = null

    class PrevClockBean {
        var prev_c_id: Int = 0
        var luck_u_name: String? = null
        var luck_u_headimgurl: String? = null
        var luck_money: String? = null
        var prev_lock_count: Int = 0
        var prev_nolock_count: Int = 0
    }

    class MResultBean {
        var result_c_id: Int = 0
        var result_zt: Int = 0
        var result_show: Int = 0
        var result_input: Int = 0
        var result_carveup: Int = 0
    }
}
