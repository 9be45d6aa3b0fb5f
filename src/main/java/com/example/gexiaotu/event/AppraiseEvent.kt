package com.example.gexiaotu.event

/**
 * 刷新服务类刷新
 */
class AppraiseEvent
