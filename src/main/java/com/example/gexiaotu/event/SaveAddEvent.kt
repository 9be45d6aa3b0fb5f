package com.example.gexiaotu.event

/**
 * 添加小程序地址
 */
class SaveAddEvent
