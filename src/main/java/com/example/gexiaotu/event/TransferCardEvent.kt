package com.example.gexiaotu.event

/**
 * 网卡转移设备返回
 */
class TransferCardEvent
