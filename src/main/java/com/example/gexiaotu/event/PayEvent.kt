package com.example.gexiaotu.event

/**
 * 支付
 */
class PayEvent
