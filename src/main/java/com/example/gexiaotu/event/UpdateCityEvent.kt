package com.example.gexiaotu.event

/**
 * 更新城市
 */
data class UpdateCityEvent(val city:String,val code:String)
