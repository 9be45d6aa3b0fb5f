package com.example.gexiaotu.event

/**
 * 修改地址
 */
class ChangeAddressEvent
