package com.example.gexiaotu.event

/**
 * 有线转移设备返回
 */
class CablesUserEvent
