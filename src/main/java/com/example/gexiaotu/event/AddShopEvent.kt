package com.example.gexiaotu.event

/**
 * 添加店铺
 */
class AddShopEvent
