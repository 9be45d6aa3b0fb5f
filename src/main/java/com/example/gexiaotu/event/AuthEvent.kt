package com.example.gexiaotu.event

/**
 * 商家认证
 */
class AuthEvent
