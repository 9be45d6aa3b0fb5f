package com.example.gexiaotu.event

/**
 * 合成短语添加全局
 */
class SynthesisEvent
