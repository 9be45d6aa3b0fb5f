package com.example.gexiaotu.model

/**
 * Answer of a WeChat sign-in request (OkClient.get with EntityCallBack7). No caller reads a field
 * of it yet.
 */
class WechatLoginModel
