/*
 * count defaults to 0, so an absent value reads as zero rather than null.
 */
package com.example.gexiaotu.model

//可用优惠券数量
class OrderCouponsCountModel {
    var count: Int = 0
}
