package com.example.gexiaotu.model

/**
 * All four times are kept as text exactly as received. Any countdown must parse them first.
 */
class PinTimeModel {

    /**
     * notes : 距离活动结束
     * end_time :活动结束时间
     * limited_time :距离活动结束时间
     * begin_time : 活动开始时间
     */

    var notes: String? = null
    var end_time: String? = null
    var limited_time: String? = null
    var begin_time: String? = null
}
