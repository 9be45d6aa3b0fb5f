/*
 * Builds the app's HTTP requests with OkGo, signs their parameters just before sending, and turns
 * replies into model objects with user-facing feedback. A singleton OkClient creates each GET or
 * POST, tags it with itself, applies one shared retry count and hands it to a nested callback.
 * That callback's onStart runs a companion Sign function, which writes version, device and session
 * fields into the request's HttpParams and then adds method, param, reqtime and sign.
 * convertResponse parses the body with fastjson and keeps a NewServiceModel (or WechatLoginModel)
 * copy. onSuccess then either sends the user to LoginActivity on status "99" or toasts the
 * server's msg. Params is a fluent builder over one static HttpParams, so its getInstance must run
 * before any put.
 */
package com.example.gexiaotu.myUtils.okgo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.example.gexiaotu.activity.LoginActivity
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PutRefundModel
import com.example.gexiaotu.model.ShopManageModel
import com.example.gexiaotu.model.WechatLoginModel
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GsonUtil
import com.example.gexiaotu.myUtils.LogUtils
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.RSAUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import java.io.File
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap
import okhttp3.Response

/**
 * OkGo 工具类
 */
class OkClient private constructor() {
    /**
     * Every request built after this is set uses it, because OkClient is a process-wide singleton.
     * It starts at 0 and is passed straight to OkGo's retryCount.
     */
    private var retryCount = 0

    /**
     * Returns this so calls chain, e.g. getInstance()!!.setRetryCount(2).post(...). The value
     * stays in force for all later calls from any caller until it is set again.
     */
    fun setRetryCount(retryCount: Int): OkClient {
        this.retryCount = retryCount
        return this
    }

    /**
     * GET for replies parsed as WechatLoginModel. EntityCallBack7's onStart adds nothing, so only
     * what is already in the URL is sent.
     */
    operator fun get(url: String?, entityCallback: EntityCallBack7<WechatLoginModel>) {
        // Every request from this class carries the singleton as its tag, so they all share one
        // tag.
        OkGo.get<WechatLoginModel>(url)
            .tag(this)
            .retryCount(retryCount)
            .execute(entityCallback)
    }
    /**
     * Sends params as query values. Whether they get signed depends only on the callback passed
     * in: a plain AbsCallback adds no fields.
     */
    operator fun get(url: String?, params: HttpParams?, entityCallback: AbsCallback<Any>?) {
        OkGo.get<Any>(url)
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }

    /**
     * POST to a full URL given by the caller. No Constant.host prefix is added.
     */
    fun post(url: String?, params: HttpParams?, entityCallback: AbsCallback<Any>?) {
        OkGo.post<Any>(url)
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }

    /**
     * POST to the fixed path Agent/WebApiByCloud.ashx under Constant.host, with whatever callback
     * the caller supplies.
     */
    fun post(params: HttpParams?, entityCallback: AbsCallback<Any>?) {
        OkGo.post<Any>("${Constant.host}Agent/WebApiByCloud.ashx")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }

    /**
     * The post overloads taking (params, web, EntityCallBackN) differ only in callback type, and
     * that type picks the Sign variant run in onStart. This overload and those for EntityCallBack2
     * through EntityCallBack5 build Constant.host + "Agent/" + web, so web "Foo.ashx" gives host +
     * "Agent/Foo.ashx".
     */
    fun post(params: HttpParams, web: String, entityCallback: EntityCallBack<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}Agent/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }

    /**
     * With EntityCallBack2, onStart nests a string map into the signed payload under a
     * caller-chosen key.
     */
    fun post(params: HttpParams, web: String, entityCallback: EntityCallBack2<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}Agent/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }
    /**
     * With EntityCallBack3, a list of strings is nested into the signed payload under a
     * caller-chosen key.
     */
    fun post(params: HttpParams, web: String, entityCallback: EntityCallBack3<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}Agent/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }
    /**
     * With EntityCallBack4, a list of ShopManageModel.LDtProdBean.DetailsBean is nested into the
     * signed payload.
     */
    fun post(params: HttpParams, web: String, entityCallback: EntityCallBack4<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}Agent/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }
    /**
     * With EntityCallBack5, two lists are nested into the signed payload, each under its own key:
     * one of strings and one of PutRefundModel.
     */
    fun post(params: HttpParams, web: String, entityCallback: EntityCallBack5<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}Agent/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }

    /**
     * post2 builds Constant.host + "WebAPI/" + web instead of the Agent path. Signing is the same
     * as in the matching post overload.
     */
    fun post2(params: HttpParams, web: String, entityCallback: EntityCallBack<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}WebAPI/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }
    /**
     * This overload builds host + "Agent/" + web, which is the same URL as post with
     * EntityCallBack2. The other post2 overloads use the WebAPI path.
     */
    fun post2(params: HttpParams, web: String, entityCallback: EntityCallBack2<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}Agent/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }
    /**
     * WebAPI path, signed with the single-list Sign variant through EntityCallBack3.
     */
    fun post2(params: HttpParams, web: String, entityCallback: EntityCallBack3<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}WebAPI/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }
    /**
     * WebAPI path, signed with the two-list Sign variant through EntityCallBack5.
     */
    fun post2(params: HttpParams, web: String, entityCallback: EntityCallBack5<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}WebAPI/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }
    /**
     * EntityCallBack8 is the only callback whose onStart calls Sign2. This overload is the only
     * way shown to reach it.
     */
    fun post2(params: HttpParams, web: String, entityCallback: EntityCallBack8<NewServiceModel>) {
        OkGo.post<NewServiceModel>("${Constant.host}WebAPI/$web")
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }
    /**
     * Here web is the whole URL, not a path under the host. EntityCallBack6's onStart only adds
     * u_id and shop_id, so no method, param, reqtime or sign fields are sent.
     */
    fun post(params: HttpParams, web: String, entityCallback: EntityCallBack6<NewServiceModel>) {
        OkGo.post<NewServiceModel>(web)
            .tag(this)
            .retryCount(retryCount)
            .params(params)
            .execute(entityCallback)
    }

    /**
     * Signs the request in onStart with keyName and parses the reply into clazz. keyName is the
     * method name passed to RSAUtil and also drives the login and upload special cases in Sign. T
     * needs to be NewServiceModel or castable to it; for any other type convertResponse logs an
     * error and returns null.
     */
    abstract class EntityCallBack<T>(private val keyName: String, private val mContext: Context, private val clazz: Class<T>?) :
        AbsCallback<T>() {
        /**
         * Written in convertResponse and read in onSuccess. It belongs to the callback instance,
         * so reusing one callback keeps the previous value whenever a later conversion does not
         * overwrite it.
         */
        private var serviceModel: NewServiceModel? = null
        @Throws(Exception::class)
        override fun convertResponse(response: Response): T? {
            // Locks on the callback instance so two conversions through the same callback cannot
            // interleave their writes to serviceModel.
            synchronized(this) {
                var t: T? = null
                // string() consumes the body stream once. That is why jsonStr is kept and reused
                // by the fallback parse below.
                val body = response.body()!!
                var jsonStr = body.string()

                try {
                    // With a null clazz nothing is parsed: t stays null, serviceModel keeps its
                    // old value and null is returned.
                    if (clazz != null) {
                        t = JSON.parseObject(jsonStr, clazz)
                        // If T is not a NewServiceModel, the cast throws ClassCastException and
                        // lands in the catch. There the body is parsed again as NewServiceModel so
                        // onSuccess still sees status and msg, but the converted result is null.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (e: Exception) {
                    try {
                        // Fallback parse so the status and msg checks in onSuccess still have data
                        // when parsing into clazz failed. If this parse also throws, serviceModel
                        // keeps its previous value.
                        serviceModel = JSON.parseObject(jsonStr, NewServiceModel::class.java)
                    } catch (e1: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + e.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + e.message)
                    // Null is the converted body handed on when parsing into clazz fails, even
                    // when the fallback above did fill serviceModel.
                    return null
                } finally {
                    // Runs on the normal return and on the early return from the catch, so the
                    // response is closed on both paths.
                    response.close()
                }
                return t
            }

        }

        /**
         * Runs before OkGo sends the request, so Sign edits the request's own params object in
         * place. request!! throws if OkGo passes null.
         */
        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            Sign(keyName, request!!.params, mContext)
        }

        /**
         * Cached replies are only logged by this override and are not routed into the status or
         * msg handling of onSuccess.
         */
        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        /**
         * Both branches show the same "网络异常" toast. Only the log differs: the exception text for a
         * ConnectException, otherwise the response body.
         */
        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is java.net.ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception.toString())
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        /**
         * The converted body is only logged; decisions use serviceModel. For example,
         * {"status":"0","msg":"ok"} toasts "ok", while {"status":"0","msg":""} shows nothing. A
         * null serviceModel skips both branches.
         */
        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            // Kotlin's nullable String equals returns false for a null model or null status, so
            // this branch needs an explicit "99".
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent = Intent()
                // NEW_TASK together with CLEAR_TASK makes LoginActivity the root of a fresh task
                // and clears the activities already in that task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.setClass(mContext, LoginActivity::class.java)
                // mContext must be an Activity. The cast on the next line throws
                // ClassCastException for any other Context, after LoginActivity has already been
                // started.
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            } else {
                // The null check comes first, so an absent msg and an empty msg both skip the
                // toast.
                if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                    Toast.makeText(mContext, serviceModel?.msg ?: null, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Same conversion and result handling as EntityCallBack. In addition, onStart passes the map m
     * and key k to Sign, which nests m as one value under k inside the signed payload.
     */
    abstract class EntityCallBack2<T>(private val keyName: String,
                                      private val m: Map<String, String>,
                                      private val k: String,
                                      private val mContext: Context,
                                      private val clazz: Class<T>?) : AbsCallback<T>() {
        /**
         * Read by onSuccess after conversion, as in EntityCallBack.
         */
        private var serviceModel: NewServiceModel? = null
        @Throws(Exception::class)
        override fun convertResponse(response: Response): T? {
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!
                var jsonStr = body.string()

                try {
                    if (clazz != null) {
                        t = JSON.parseObject(jsonStr, clazz)
                        // If T is not a NewServiceModel, this cast fails and control goes to the
                        // fallback parse in the catch below.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (e: Exception) {
                    try {
                        serviceModel = JSON.parseObject(jsonStr, NewServiceModel::class.java)
                    } catch (e1: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + e.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + e.message)
                    // Returns null after logging, so the converted body for this request is null.
                    return null
                } finally {
                    response.close()
                }
                return t
            }

        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // Uses the Sign overload taking a Map, chosen by m's static type Map<String, String>.
            Sign(keyName, request!!.params, m, k, mContext)
        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is java.net.ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception.toString())
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            // A status of "99" forces the re-login flow, the same as in EntityCallBack.
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.setClass(mContext, LoginActivity::class.java)
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            } else {
                if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                    Toast.makeText(mContext, serviceModel?.msg ?: null, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Like EntityCallBack2, but m is a List<String>, so the list Sign overload nests the whole
     * list under key k in the payload.
     */
    abstract class EntityCallBack3<T>(private val keyName: String,
                                      private val m: List<String>,
                                      private val k: String,
                                      private val mContext: Context,
                                      private val clazz: Class<T>?) : AbsCallback<T>() {
        private var serviceModel: NewServiceModel? = null
        @Throws(Exception::class)
        override fun convertResponse(response: Response): T? {
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!
                var jsonStr = body.string()

                try {
                    if (clazz != null) {
                        t = JSON.parseObject(jsonStr, clazz)
                        // A reply whose shape does not fit clazz goes through the same fallback as
                        // the other callbacks.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (e: Exception) {
                    try {
                        serviceModel = JSON.parseObject(jsonStr, NewServiceModel::class.java)
                    } catch (e1: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + e.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + e.message)
                    return null
                } finally {
                    response.close()
                }
                return t
            }

        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // Resolves to Sign(keyName, params, List<String>, String, Context) because m is a
            // List<String>.
            Sign(keyName, request!!.params, m, k, mContext)
        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is java.net.ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception.toString())
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            // A null serviceModel makes this check false, so neither the re-login nor the msg
            // toast runs.
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.setClass(mContext, LoginActivity::class.java)
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            } else {
                if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                    Toast.makeText(mContext, serviceModel?.msg ?: null, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * The constructor takes k before m, the reverse of EntityCallBack2 and 3. It forwards them in
     * that order to the Sign overload whose list type is ShopManageModel.LDtProdBean.DetailsBean.
     */
    abstract class EntityCallBack4<T>(private val keyName: String,
                                      private val k: String,
                                      private val m: List<ShopManageModel.LDtProdBean.DetailsBean>,
                                      private val mContext: Context,
                                      private val clazz: Class<T>?) : AbsCallback<T>() {
        private var serviceModel: NewServiceModel? = null
        @Throws(Exception::class)
        override fun convertResponse(response: Response): T? {
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!
                var jsonStr = body.string()
                try {
                    if (clazz != null) {
                        t = JSON.parseObject(jsonStr, clazz)
                        // Here too, the cast requires T to be NewServiceModel; any other type ends
                        // in the catch and returns null.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (e: Exception) {
                    try {
                        serviceModel = JSON.parseObject(jsonStr, NewServiceModel::class.java)
                    } catch (e1: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + e.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + e.message)
                    return null
                } finally {
                    response.close()
                }
                return t
            }

        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // Argument order (k, m) matches the DetailsBean Sign overload's parameter order.
            Sign(keyName, request!!.params,k,m, mContext)
        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is java.net.ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception.toString())
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.setClass(mContext, LoginActivity::class.java)
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            } else {
                if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                    Toast.makeText(mContext, serviceModel?.msg ?: null, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Carries two nested values for the payload: m (strings) under k and m2 (PutRefundModel) under
     * k2. If k and k2 are equal, m2 replaces m in the signed map.
     */
    abstract class EntityCallBack5<T>(
        private val keyName: String,
        private val m: List<String>,
        private val k: String,
        private val m2: List<PutRefundModel>,
        private val k2: String,
        private val mContext: Context,
        private val clazz: Class<T>?) : AbsCallback<T>() {
        private var serviceModel: NewServiceModel? = null
        @Throws(Exception::class)
        override fun convertResponse(response: Response): T? {
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!
                var jsonStr = body.string()

                try {
                    if (clazz != null) {
                        t = JSON.parseObject(jsonStr, clazz)
                        // serviceModel is set only when the cast succeeds; otherwise the fallback
                        // in the catch sets it.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (e: Exception) {
                    try {
                        serviceModel = JSON.parseObject(jsonStr, NewServiceModel::class.java)
                    } catch (e1: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + e.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + e.message)
                    return null
                } finally {
                    response.close()
                }
                return t
            }

        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // Calls the seven-argument Sign with a PutRefundModel list. Sign2 has the same shape
            // but takes a List<String> second list.
            Sign(keyName, request!!.params,m,k,m2,k2, mContext)
        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is java.net.ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception.toString())
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            // Same re-login handling; mContext must be an Activity for the finish call to work.
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.setClass(mContext, LoginActivity::class.java)
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            } else {
                if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                    Toast.makeText(mContext, serviceModel?.msg ?: null, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * No keyName, so no method, encryption or signature is added. onStart only appends u_id and
     * shop_id through the two-argument Sign.
     */
    abstract class EntityCallBack6<T>(private val mContext: Context,
                                      private val clazz: Class<T>?) : AbsCallback<T>() {
        private var serviceModel: NewServiceModel? = null
        @Throws(Exception::class)
        override fun convertResponse(response: Response): T? {
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!
                var jsonStr = body.string()

                try {
                    if (clazz != null) {
                        t = JSON.parseObject(jsonStr, clazz)
                        // Same conversion as EntityCallBack: cast to NewServiceModel, falling back
                        // to a second parse on failure.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (e: Exception) {
                    try {
                        serviceModel = JSON.parseObject(jsonStr, NewServiceModel::class.java)
                    } catch (e1: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + e.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + e.message)
                    return null
                } finally {
                    response.close()
                }
                return t
            }

        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // Calls the two-argument Sign, which does not check whether the stored uid or shop_id
            // is empty.
            Sign(request!!.params, mContext)
        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is java.net.ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception.toString())
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            // Status "99" sends the user to login here as well, even though this request is
            // unsigned.
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.setClass(mContext, LoginActivity::class.java)
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            } else {
                if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                    Toast.makeText(mContext, serviceModel?.msg ?: null, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
    /**
     * Parses into clazz and keeps a WechatLoginModel copy rather than a NewServiceModel. onStart
     * adds nothing, and onSuccess only logs, so any status handling is left to the concrete
     * subclass.
     */
    abstract class EntityCallBack7<T>(private val mContext: Context,
                                      private val clazz: Class<T>?) : AbsCallback<T>() {
        private var serviceModel: WechatLoginModel? = null
        @Throws(Exception::class)
        override fun convertResponse(response: Response): T? {
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!
                var jsonStr = body.string()

                try {
                    if (clazz != null) {
                        t = JSON.parseObject(jsonStr, clazz)
                        // A T that is not a WechatLoginModel makes this cast throw, so conversion
                        // goes to the WechatLoginModel fallback parse and returns null.
                        serviceModel = t as WechatLoginModel?
                    }
                } catch (e: Exception) {
                    try {
                        serviceModel = JSON.parseObject(jsonStr, WechatLoginModel::class.java)
                    } catch (e1: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + e.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + e.message)
                    return null
                } finally {
                    response.close()
                }
                return t
            }

        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            // Only the base onStart runs; no Sign variant is called, so params go out exactly as
            // the caller built them.
            super.onStart(request)
        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        /**
         * Same network-error feedback as the other callbacks.
         */
        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is java.net.ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception.toString())
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            // No status check and no toast happen here, unlike the NewServiceModel callbacks.
            LogUtils.i("response=" + response!!.body())

        }
    }
    /**
     * Two string lists under two keys, signed by Sign2. Apart from the second list's type, Sign2
     * matches the two-list Sign overload.
     */
    abstract class EntityCallBack8<T>(
        private val keyName: String,
        private val m: List<String>,
        private val k: String,
        private val m2: List<String>,
        private val k2: String,
        private val mContext: Context,
        private val clazz: Class<T>?) : AbsCallback<T>() {
        private var serviceModel: NewServiceModel? = null
        @Throws(Exception::class)
        override fun convertResponse(response: Response): T? {
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!
                var jsonStr = body.string()
                try {
                    if (clazz != null) {
                        t = JSON.parseObject(jsonStr, clazz)
                        // If the cast fails, the fallback parse still fills serviceModel so the
                        // msg toast can show.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (e: Exception) {
                    try {
                        serviceModel = JSON.parseObject(jsonStr, NewServiceModel::class.java)
                    } catch (e1: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + e.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + e.message)
                    return null
                } finally {
                    response.close()
                }
                return t
            }

        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // Sign2 has a distinct name because its parameter list matches the PutRefundModel Sign
            // overload except for the second list's element type.
            Sign2(keyName, request!!.params,m,k,m2,k2, mContext)
        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is java.net.ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception.toString())
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            // A status of "99" clears the task and opens LoginActivity.
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.setClass(mContext, LoginActivity::class.java)
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            } else {
                if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                    Toast.makeText(mContext, serviceModel?.msg ?: null, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
    /**
     * Every Params object writes into the companion's single static HttpParams. getInstance()
     * replaces it with an empty one, and each later put from any Params instance goes into that
     * new object. A put before the first getInstance() throws NullPointerException through the !!,
     * and two builders used at once share the same HttpParams.
     */
    class Params {
        /**
         * A null value is passed to HttpParams as is; it is not rejected here.
         */
        fun put(key: String?, value: String?): Params {
            Companion.params!!.put(key, value)
            return this
        }

        fun put(key: String?, value: Int): Params {
            Companion.params!!.put(key, value)
            return this
        }

        fun put(key: String?, value: Long): Params {
            Companion.params!!.put(key, value)
            return this
        }

        /**
         * value!! throws NullPointerException for a null Float, unlike the String and File
         * overloads, which pass null through.
         */
        fun put(key: String?, value: Float?): Params {
            Companion.params!!.put(key, value!!)
            return this
        }

        fun put(key: String?, value: Double): Params {
            Companion.params!!.put(key, value)
            return this
        }

        fun put(key: String?, value: Char): Params {
            Companion.params!!.put(key, value)
            return this
        }

        /**
         * A null file is passed through to HttpParams unchanged.
         */
        fun put(key: String?, file: File?): Params {
            Companion.params!!.put(key, file)
            return this
        }

        /**
         * Each non-empty path becomes a File under the same key, and OkGo's HttpParams appends
         * file entries per key. For example, ["a.jpg", "", "b.jpg"] adds two files under key. A
         * null or empty list adds nothing.
         */
        fun put(key: String?, filePathList: List<String>?): Params {
            if (filePathList != null && !filePathList.isEmpty()) {
                for (filePath in filePathList) {
                    if (!TextUtils.isEmpty(filePath)) {
                        val file = File(filePath)
                        Companion.params!!.put(key, file)
                    }
                }
            }
            return this
        }

        /**
         * Null elements are skipped; the rest are added under the same key in list order.
         */
        fun put(key: String?, fileList: ArrayList<File>?): Params {
            if (fileList != null && fileList.size != 0) {
                for (file in fileList) {
                    if (file != null) {
                        Companion.params!!.put(key, file)
                    }
                }
            }
            return this
        }


        /**
         * The JvmName keeps this getter's JVM signature from clashing with the explicit
         * getParams() below.
         */
        @get:JvmName("paramsValue")
        val params: HttpParams?
            get() = Companion.params

        /**
         * Returns the shared HttpParams. If getInstance() ran again in the meantime, this is the
         * newer, empty object.
         */
        fun getParams(): HttpParams? = params


        companion object {
            private  var params: HttpParams? = null
            /**
             * Throws away whatever earlier builders added and starts a fresh HttpParams. This must
             * be called once per new parameter set, before any put.
             */
            fun getInstance(): Params {
                params = HttpParams()
                return Params()
            }
        }
    }
    companion object {
        /**
         * Volatile so the unlocked first check in getInstance sees either null or a fully
         * constructed OkClient.
         */
        @Volatile
        var okClient: OkClient? = null
        /**
         * Double-checked locking: the outer check avoids taking the lock once the instance exists,
         * and the inner check stops two threads that both saw null from each creating one.
         * okClient is a public var, so assigning it from outside replaces the shared instance.
         */
        fun getInstance(): OkClient? {
            if (okClient == null) {
                synchronized(OkClient::class.java) {
                    if (okClient == null) {
                        okClient = OkClient()
                    }
                }
            }
            return okClient
        }
        /**
         * Each call resets the shared HttpParams through Params.getInstance().
         */
        fun getParamsInstance(): Params{
            return Params.getInstance()
        }
        /**
         * Property form of getInstance(); the JvmName avoids a JVM signature clash with that
         * method.
         */
        @get:JvmName("instanceValue")
        val instance: OkClient? get() = getInstance()
        /**
         * Reading this property has a side effect: like getParamsInstance(), it discards the
         * current shared HttpParams.
         */
        @get:JvmName("paramsInstanceValue")
        val paramsInstance: Params get() = getParamsInstance()
        /**
         * Cancels every pending OkGo request in the process, not just those tagged with this
         * client.
         */
        fun CancelAll(){
            OkGo.getInstance().cancelAll()
        }
        /**
         * Adds, in order, version, device, the session fields, then method, param, reqtime and
         * sign to params. The snapshot taken for the payload comes after the session fields and
         * before method, so only the first three kinds of field are inside param. This overload is
         * the one that also skips session fields for LoginByWeChatAPP and sends UploadImg
         * unencrypted.
         */
        private fun Sign(
            keyName: String,
            params: HttpParams,
            context: Context
        ) {

            // The version name comes from PackageManager. If the package lookup fails, the error
            // is printed and no version field is added.
            val packageManager =context.packageManager
            try {
                params.put("version", packageManager.getPackageInfo(context.packageName, 0).versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // The device field is always the literal "2" in every signing overload except the
            // two-argument one.
            params.put("device", "2")
            //登录后的所有验证都传入用户id和token
            if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid",context)) && !StringUtil.isEmpty(
                    StorageAppInfoUtil.getInfo(
                        "token",context))) {
                // Login key names are sent without the stored session fields, even when a uid and
                // token exist. A uid or token that is empty also leaves them out.
                if ("UserLogin" != keyName && "UserLoginByCode" != keyName && "UserAlipayLoginAPP" != keyName && "LoginByWeChatAPP" != keyName) {
                    params.put("u_id", StorageAppInfoUtil.getInfo("uid",context))
                    params.put("token", StorageAppInfoUtil.getInfo("token",context))
                    if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("shop_id",context))) {
                        params.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",context))
                    }
                }
            }
            //加密表
            val map = HashMap<String, Any>()
            // Only the first value of each URL param key is kept, e.g. {a:[1,2], b:[3]} becomes
            // {a:1, b:3}. File params live outside urlParamsMap, so they never enter the payload
            // or the signature.
            val item = params.urlParamsMap
            for ((key, value) in item) {
                map.put(key, value[0])
            }
            // s is the serialized map that is both encrypted and hashed. Key order and formatting
            // come from GsonUtil.mapToJson1.
            val s = GsonUtil.mapToJson1(map)
            //加密方法
            val rsa = RSAUtil.httprsa(keyName,Constant.RSA_KRY)

            // The value of method is keyName processed by RSAUtil.httprsa with Constant.RSA_KRY;
            // the plain keyName is not sent.
            params.put("method", rsa)
            //参数加密
            val encrypt = EncryptUtil.httpencrypt(s)!!
            // encrypt is computed for every keyName, and the !! above throws if httpencrypt
            // returns null. For UploadHeadImg and UploadImg, param carries the unencrypted s
            // instead.
            if ("UploadHeadImg" == keyName ||"UploadImg" == keyName) {
                params.put("param", s)
            } else {
                params.put("param", encrypt)
            }
            val sign: String?
            val time = "" + System.currentTimeMillis()
            // The current time in milliseconds as a decimal string. The same string goes into the
            // hash below, so reqtime and sign must come from this one value.
            params.put("reqtime", time)
            // The hash input joins method, the param value actually sent, reqtime and
            // Constant.API_KEY with no separators. For example, method "M", param "P" and time "T"
            // hash "MPT" followed by the key. The upload branch hashes s so that the signature
            // matches the plain param.
            sign = try {
                if ("UploadHeadImg" == keyName ||"UploadImg" == keyName) {
                    Md5.getMD532(rsa + s + time + Constant.API_KEY)
                } else {
                    Md5.getMD532(rsa + encrypt + time + Constant.API_KEY)
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                // When the hash algorithm is unavailable, the request still goes out with a null
                // sign.
                null
            }

            params.put("sign", sign)
        }
        /**
         * Same steps as the first Sign, with three differences. The map m is nested under k in the
         * payload. The login exemption list omits LoginByWeChatAPP. Only UploadHeadImg is sent
         * unencrypted.
         */
        private fun Sign(
            keyName: String,
            params: HttpParams,
            m: Map<String, String>,
            k: String,
            context: Context
        ) {

            val packageManager =context.packageManager
            try {
                // Version lookup failures are printed and the field is skipped, as in the first
                // overload.
                params.put("version", packageManager.getPackageInfo(context.packageName, 0).versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            params.put("device", "2")
            //登录后的所有验证都传入用户id和token
            if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid",context)) && !StringUtil.isEmpty(
                    StorageAppInfoUtil.getInfo(
                        "token",context))) {
                // Three login key names skip the session fields here; LoginByWeChatAPP is not
                // among them in this overload.
                if ("UserLogin" != keyName && "UserLoginByCode" != keyName && "UserAlipayLoginAPP" != keyName) {
                    params.put("u_id", StorageAppInfoUtil.getInfo("uid",context))
                    params.put("token", StorageAppInfoUtil.getInfo("token",context))
                    if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("shop_id",context))) {
                        params.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",context))
                    }
                }
            }
            //加密表
            val map = HashMap<String, Any>()
            val item = params.urlParamsMap
            for ((key, value) in item) {
                map.put(key, value[0])
            }
            // m is added after the snapshot loop, so it overwrites any URL param also named k. It
            // appears only inside the payload, not as a separate request field.
            map.put(k, m)
            val s = GsonUtil.mapToJson1(map)
            //加密方法
            val rsa = RSAUtil.httprsa(keyName,Constant.RSA_KRY)

            // method is derived from keyName the same way as in the other overloads.
            params.put("method", rsa)
            //参数加密
            val encrypt = EncryptUtil.httpencrypt(s)!!
            // Only UploadHeadImg sends the plain payload here; UploadImg is encrypted by this
            // overload.
            if ("UploadHeadImg" == keyName) {
                params.put("param", s)
            } else {
                params.put("param", encrypt)
            }
            val sign: String?
            val time = "" + System.currentTimeMillis()
            // The same time string is used for reqtime and for the signature input.
            params.put("reqtime", time)
            sign = try {
                // This check must match the one above so that the signature covers exactly the
                // param value sent.
                if ("UploadHeadImg" == keyName) {
                    Md5.getMD532(rsa + s + time + Constant.API_KEY)
                } else {
                    Md5.getMD532(rsa + encrypt + time + Constant.API_KEY)
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }

            params.put("sign", sign)
        }
        /**
         * List variant: same flow as the Map overload, with the list m nested under k.
         */
        private fun Sign(
            keyName: String,
            params: HttpParams,
            m: List<String>,
            k: String,
            context: Context
        ) {

            val packageManager =context.packageManager
            try {
                params.put("version", packageManager.getPackageInfo(context.packageName, 0).versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            params.put("device", "2")
            //登录后的所有验证都传入用户id和token
            if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid",context)) && !StringUtil.isEmpty(
                    StorageAppInfoUtil.getInfo(
                        "token",context))) {
                // Same three-name login exemption as the Map overload.
                if ("UserLogin" != keyName && "UserLoginByCode" != keyName && "UserAlipayLoginAPP" != keyName) {
                    params.put("u_id", StorageAppInfoUtil.getInfo("uid",context))
                    params.put("token", StorageAppInfoUtil.getInfo("token",context))
                    if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("shop_id",context))) {
                        params.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",context))
                    }
                }
            }
            //加密表
            val map = HashMap<String, Any>()
            val item = params.urlParamsMap
            for ((key, value) in item) {
                map.put(key, value[0])
            }
            // The list goes into the map as a single value, so the serializer writes it as a
            // nested array under k.
            map.put(k, m)
            val s = GsonUtil.mapToJson1(map)
            //加密方法
            val rsa = RSAUtil.httprsa(keyName,Constant.RSA_KRY)

            params.put("method", rsa)
            //参数加密
            val encrypt = EncryptUtil.httpencrypt(s)!!
            // Plain payload only for UploadHeadImg.
            if ("UploadHeadImg" == keyName) {
                params.put("param", s)
            } else {
                params.put("param", encrypt)
            }
            val sign: String?
            val time = "" + System.currentTimeMillis()
            params.put("reqtime", time)
            // If the hash algorithm is unavailable, sign is null and the request is still sent.
            sign = try {
                if ("UploadHeadImg" == keyName) {
                    Md5.getMD532(rsa + s + time + Constant.API_KEY)
                } else {
                    Md5.getMD532(rsa + encrypt + time + Constant.API_KEY)
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }

            params.put("sign", sign)
        }
        /**
         * Two nested values: m under k, then m2 under k2. If k2 equals k, the second put replaces
         * m, so only m2 reaches the payload.
         */
        private fun Sign(
            keyName: String,
            params: HttpParams,
            m: List<String>,
            k: String,
            m2: List<PutRefundModel>,
            k2: String,
            context: Context
        ) {

            val packageManager =context.packageManager
            try {
                params.put("version", packageManager.getPackageInfo(context.packageName, 0).versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            params.put("device", "2")
            //登录后的所有验证都传入用户id和token
            if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid",context)) && !StringUtil.isEmpty(
                    StorageAppInfoUtil.getInfo(
                        "token",context))) {
                // Same login exemption list as the other nested-value overloads.
                if ("UserLogin" != keyName && "UserLoginByCode" != keyName && "UserAlipayLoginAPP" != keyName) {
                    params.put("u_id", StorageAppInfoUtil.getInfo("uid",context))
                    params.put("token", StorageAppInfoUtil.getInfo("token",context))
                    if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("shop_id",context))) {
                        params.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",context))
                    }
                }
            }
            //加密表
            val map = HashMap<String, Any>()
            val item = params.urlParamsMap
            for ((key, value) in item) {
                map.put(key, value[0])
            }
            map.put(k, m)
            // Added after m, so m2 takes the slot on a key collision; both are added after the URL
            // params, so they also override any URL param with the same name.
            map.put(k2, m2)
            val s = GsonUtil.mapToJson1(map)
            //加密方法
            val rsa = RSAUtil.httprsa(keyName,Constant.RSA_KRY)

            params.put("method", rsa)
            //参数加密
            val encrypt = EncryptUtil.httpencrypt(s)!!
            // Same upload rule as the other nested-value overloads: only UploadHeadImg skips
            // encryption.
            if ("UploadHeadImg" == keyName) {
                params.put("param", s)
            } else {
                params.put("param", encrypt)
            }
            val sign: String?
            val time = "" + System.currentTimeMillis()
            params.put("reqtime", time)
            sign = try {
                if ("UploadHeadImg" == keyName) {
                    Md5.getMD532(rsa + s + time + Constant.API_KEY)
                } else {
                    Md5.getMD532(rsa + encrypt + time + Constant.API_KEY)
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }

            params.put("sign", sign)
        }
        /**
         * Same as the preceding overload step for step, except that m2 is a List<String>. It is
         * reached only through EntityCallBack8.
         */
        private fun Sign2(
            keyName: String,
            params: HttpParams,
            m: List<String>,
            k: String,
            m2: List<String>,
            k2: String,
            context: Context
        ) {

            val packageManager =context.packageManager
            try {
                params.put("version", packageManager.getPackageInfo(context.packageName, 0).versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            params.put("device", "2")
            //登录后的所有验证都传入用户id和token
            if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid",context)) && !StringUtil.isEmpty(
                    StorageAppInfoUtil.getInfo(
                        "token",context))) {
                // Three login key names skip the session fields.
                if ("UserLogin" != keyName && "UserLoginByCode" != keyName && "UserAlipayLoginAPP" != keyName) {
                    params.put("u_id", StorageAppInfoUtil.getInfo("uid",context))
                    params.put("token", StorageAppInfoUtil.getInfo("token",context))
                    if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("shop_id",context))) {
                        params.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",context))
                    }
                }
            }
            //加密表
            val map = HashMap<String, Any>()
            val item = params.urlParamsMap
            for ((key, value) in item) {
                map.put(key, value[0])
            }
            map.put(k, m)
            // m2 is put last, so it wins if k2 equals k.
            map.put(k2, m2)
            val s = GsonUtil.mapToJson1(map)
            //加密方法
            val rsa = RSAUtil.httprsa(keyName,Constant.RSA_KRY)

            params.put("method", rsa)
            //参数加密
            val encrypt = EncryptUtil.httpencrypt(s)!!
            if ("UploadHeadImg" == keyName) {
                params.put("param", s)
            } else {
                params.put("param", encrypt)
            }
            val sign: String?
            val time = "" + System.currentTimeMillis()
            params.put("reqtime", time)
            sign = try {
                // The signature input must use the same payload choice as the param field above.
                if ("UploadHeadImg" == keyName) {
                    Md5.getMD532(rsa + s + time + Constant.API_KEY)
                } else {
                    Md5.getMD532(rsa + encrypt + time + Constant.API_KEY)
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }

            params.put("sign", sign)
        }
        /**
         * The parameter order (k, m) is the reverse of the other nested-value overloads; this
         * overload otherwise matches the single-list variant.
         */
        private fun Sign(
            keyName: String,
            params: HttpParams,
            k: String,
            m: List<ShopManageModel.LDtProdBean.DetailsBean>,
            context: Context
        ) {

            val packageManager =context.packageManager
            try {
                params.put("version", packageManager.getPackageInfo(context.packageName, 0).versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            params.put("device", "2")
            //登录后的所有验证都传入用户id和token
            if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid",context)) && !StringUtil.isEmpty(
                    StorageAppInfoUtil.getInfo(
                        "token",context))) {
                // Same login exemption list as the other nested-value overloads.
                if ("UserLogin" != keyName && "UserLoginByCode" != keyName && "UserAlipayLoginAPP" != keyName) {
                    params.put("u_id", StorageAppInfoUtil.getInfo("uid",context))
                    params.put("token", StorageAppInfoUtil.getInfo("token",context))
                    if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("shop_id",context))) {
                        params.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",context))
                    }
                }
            }
            //加密表
            val map = HashMap<String, Any>()
            val item = params.urlParamsMap
            for ((key, value) in item) {
                map.put(key, value[0])
            }
            // The DetailsBean list is nested under k, replacing any URL param with that name.
            map.put(k, m)
            val s = GsonUtil.mapToJson1(map)
            //加密方法
            val rsa = RSAUtil.httprsa(keyName,Constant.RSA_KRY)

            params.put("method", rsa)
            //参数加密
            val encrypt = EncryptUtil.httpencrypt(s)!!
            // Plain payload only for UploadHeadImg.
            if ("UploadHeadImg" == keyName) {
                params.put("param", s)
            } else {
                params.put("param", encrypt)
            }
            val sign: String?
            val time = "" + System.currentTimeMillis()
            params.put("reqtime", time)
            sign = try {
                if ("UploadHeadImg" == keyName) {
                    Md5.getMD532(rsa + s + time + Constant.API_KEY)
                } else {
                    Md5.getMD532(rsa + encrypt + time + Constant.API_KEY)
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }

            params.put("sign", sign)
        }
        /**
         * Adds only u_id and shop_id: no version, device, method, param, reqtime or sign. Unlike
         * the other variants, it does not check for empty stored values, so whatever getInfo
         * returns is put.
         */
        private fun Sign(params: HttpParams, context: Context) {
            params.put("u_id", StorageAppInfoUtil.getInfo("uid",context))
            params.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",context))

        }

        /**
         * Returns null for a null or empty map. Otherwise it returns a TreeMap ordered by each
         * key's integer value, e.g. keys "10", "2", "1" come out as 1, 2, 10 rather than the
         * string order 1, 10, 2. A non-numeric key throws NumberFormatException during putAll.
         */
        private fun sortMapByKey(oriMap: Map<String, Any>?): Map<String, Any>? {
            if (oriMap == null || oriMap.isEmpty()) {
                return null
            }
            val sortedMap = TreeMap<String, Any>(Comparator<String?> { key1, key2 ->
                val intKey1 = Integer.parseInt(key1!!)
                val intKey2 =Integer.parseInt(key2!!)
                // Keys with the same integer value compare as equal, e.g. "01" and "1", so the
                // TreeMap keeps a single entry holding the value written last.
                intKey1.compareTo(intKey2)
            })
            sortedMap.putAll(oriMap)
            return sortedMap
        }
    }
}
