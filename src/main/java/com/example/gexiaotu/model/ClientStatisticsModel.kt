/*
 * One time-slot row of counts; the three counts are non-null Ints that default to 0.
 */
package com.example.gexiaotu.model

class ClientStatisticsModel {

    /**
     * times : 20:00-21:00
     * date : 2019-04-10
     * persons : 0
     * new_persons : 0
     * quantity : 0
     */
    var times: String? = null
    var date: String? = null
    var persons: Int = 0
    var new_persons: Int = 0
    var quantity: Int = 0

}
