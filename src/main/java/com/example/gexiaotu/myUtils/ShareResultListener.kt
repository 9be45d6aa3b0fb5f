package com.example.gexiaotu.myUtils

/** Receives the result of a WeChat share (WXEntryActivity keeps one). */
interface ShareResultListener
