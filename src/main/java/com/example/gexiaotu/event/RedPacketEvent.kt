package com.example.gexiaotu.event

/**
 * 添加红包
 */
class RedPacketEvent
