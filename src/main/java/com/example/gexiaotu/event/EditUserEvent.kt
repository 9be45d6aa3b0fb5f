package com.example.gexiaotu.event

/**
 * 编辑用户信息返回
 */
class EditUserEvent
