package com.example.gexiaotu.event

/**
 * 添加服务
 */
class OrderEvent
