package com.example.gexiaotu.event

/**
 * 车辆转移
 */
class TransferEvent
