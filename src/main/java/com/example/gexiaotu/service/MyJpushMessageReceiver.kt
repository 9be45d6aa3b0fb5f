/*
 * Handles JPush callbacks: alias results are only logged, and each arriving notification has its
 * extras JSON parsed into a PushMessageModel, which may trigger spoken playback of its amount.
 */
package com.example.gexiaotu.service

import android.content.Context
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.example.gexiaotu.model.PushMessageModel
import com.example.gexiaotu.myUtils.LogUtils
import com.example.gexiaotu.voice.AudioPlayer
import com.google.gson.Gson

class MyJpushMessageReceiver : JPushMessageReceiver() {


    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
        LogUtils.i("getErrorCode=" + jPushMessage.errorCode)
    }

    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
        LogUtils.i("getNotifyMessageArrived=" + notificationMessage?.notificationContent)
        var gson = Gson()
        // A null notificationMessage throws here, and extras that are not valid JSON make Gson
        // throw before the type check.
        val pushMessageModel = gson.fromJson<PushMessageModel>(notificationMessage!!.notificationExtras,PushMessageModel::class.java)
        // Type "2" messages announce the amount by voice
        if(pushMessageModel.type == "2"){
            // The possibly null context is passed on as received, and amount comes straight from
            // the extras.
            AudioPlayer.getInstance().startPlay(context,pushMessageModel.amount)
        }
    }

}
