package com.example.gexiaotu.event

/**
 * 优惠券
 */
class CouponsEvent
