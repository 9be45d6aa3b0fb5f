/*
 * Empty JCommonService subclass whose behavior is inherited unchanged from the JPush base class.
 */
package com.example.gexiaotu.service

import cn.jpush.android.service.JCommonService

class MyCommonPushService:JCommonService() {
}
