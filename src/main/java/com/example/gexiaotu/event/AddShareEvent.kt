package com.example.gexiaotu.event

/**
 * 分享
 */
class AddShareEvent
