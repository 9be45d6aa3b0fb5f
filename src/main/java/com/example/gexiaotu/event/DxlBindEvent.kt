package com.example.gexiaotu.event

/**
 * 定向率绑定成功
 */
class DxlBindEvent
