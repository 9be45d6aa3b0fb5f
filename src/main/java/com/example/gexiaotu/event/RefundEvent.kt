package com.example.gexiaotu.event

/**
 * 退款成功刷新
 */
class RefundEvent
