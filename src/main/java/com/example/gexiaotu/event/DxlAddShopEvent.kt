package com.example.gexiaotu.event

/**
 * 定向率添加店铺返回刷新
 */
class DxlAddShopEvent
