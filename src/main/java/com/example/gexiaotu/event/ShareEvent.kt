package com.example.gexiaotu.event

/**
 * 关掉分享
 */
class ShareEvent
