/*
 * Clock-in summary: the two totals are nullable strings, while the join and clock counts are Ints
 * defaulting to 0.
 */
package com.example.gexiaotu.model

class ClockRecordModel {

    /**
     * total_input : 56.9
     * total_reward : 45.3
     * join_count : 3
     * clock_count : 2
     */
    var total_input: String? = null
    var total_reward: String? = null
    var join_count: Int = 0
    var clock_count: Int = 0
}
