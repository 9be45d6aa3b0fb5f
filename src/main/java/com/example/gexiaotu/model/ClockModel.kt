package com.example.gexiaotu.model

/**
 * is_clock starts at 0, which means neither 1 nor 2.
 */
class ClockModel {

    /**
     * "is_clock":2,           1: 打卡，2 没打卡
     * "clockInCount":3
     */
    var is_clock: Int = 0
    var clockInCount: Int = 0
}
