package com.example.gexiaotu.event

/**
 * 换绑手机号时修改绑定手机号
 */
class SetCodeEvent
