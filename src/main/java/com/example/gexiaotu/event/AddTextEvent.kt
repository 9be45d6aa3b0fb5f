package com.example.gexiaotu.event

/**
 * 合成短语添加全局
 */
data class AddTextEvent(val string:String,val position:Int)
