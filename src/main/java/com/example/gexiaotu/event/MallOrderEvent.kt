package com.example.gexiaotu.event

/**
 * 商城订单
 */
class MallOrderEvent
