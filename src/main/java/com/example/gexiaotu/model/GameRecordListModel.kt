/*
 * Holds one record row; the money values stay text, while is_clock is an Int that defaults to 0.
 */
package com.example.gexiaotu.model

class GameRecordListModel {
    var c_id: Int = 0
    var joint_amount: String? = null
    var create_time: String? = null
    var is_clock: Int = 0
    var reward_amount: String? = null
    var loss_amount: String? = null
}
