package com.example.gexiaotu.event

/**
 * 特约商户绑定
 */
class MerchantsBindEvent
