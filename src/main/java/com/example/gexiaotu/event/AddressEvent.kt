package com.example.gexiaotu.event

/**
 * 刷新地址列表
 */
class AddressEvent
