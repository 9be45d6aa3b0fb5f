package com.example.gexiaotu.event

/**
 * 修改名片返回更新
 */
class EditCardEvent
