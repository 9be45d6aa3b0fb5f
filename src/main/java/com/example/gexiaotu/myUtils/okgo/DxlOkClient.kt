/*
 * Sends OkGo GET and POST requests through one lazily created client and provides abstract
 * callbacks that sign parameters before sending and read the reply afterwards. A caller fills
 * HttpParams, often through the Params builder, and passes them to a post overload together with a
 * callback. OkGo then calls the callback's onStart, where a private Sign overload adds the app
 * version, a device code, stored credentials, an encoded "method", an encrypted "param", a
 * timestamp and an MD5 "sign". convertResponse parses the body into the entity and keeps a
 * NewServiceModel on the callback. onSuccess reads that model to force a new login on status "99"
 * or to toast the server message.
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
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.GsonUtil
import com.example.gexiaotu.myUtils.LogUtils
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.RSAUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.Url
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request

import java.io.File
import java.net.ConnectException
import java.security.NoSuchAlgorithmException
import java.util.TreeMap

import okhttp3.Response

/**
 * The constructor is private, so callers reach the client through instance or getInstance. All
 * requests from the client share its retryCount and use the client as their tag.
 */
class DxlOkClient private constructor() {

    /**
     * Starts at 0 and is read when each request is built. Because the client is a singleton, a
     * value set once carries over to every later call.
     */
    private var retryCount: Int = 0

    /**
     * Plain GET with no signing step: the callback receives whatever OkGo delivers for the given
     * URL.
     */
    fun get(url: String, entityCallback: AbsCallback<Any>) {
        // Every request is tagged with the same singleton, so the tag cannot tell one call from
        // another.
        OkGo.get<Any>(url)
                .tag(this)
                .retryCount(this.retryCount)
                .execute(entityCallback)
    }

    fun get(url: String, params: HttpParams, entityCallback: AbsCallback<Any>) {
        OkGo.get<Any>(url)
                .tag(this)
                .retryCount(this.retryCount)
                .params(params)
                .execute(entityCallback)
    }

    /**
     * Posts to a caller-supplied URL. Any signing happens only if the callback's onStart adds it.
     */
    fun post(url: String, params: HttpParams, entityCallback: AbsCallback<Any>) {
        OkGo.post<Any>(url)
                .tag(this)
                .retryCount(this.retryCount)
                .params(params)
                .execute(entityCallback)
    }

    /***
     * @param params 参数
     * @param entityCallBack
     */
    fun post(params: HttpParams, entityCallBack: AbsCallback<Any>) {
        // Most post overloads target this same endpoint under Url.host. The callback type passed
        // in selects which overload runs.
        OkGo.post<Any>(Url.host + "WebApiAgent.ashx")
                .tag(this)
                .retryCount(this.retryCount)
                .params(params)
                .execute(entityCallBack)
    }

    /**
     * Returns the client so calls can be chained. For example, setRetryCount(2).post(...) sends
     * with 2, and any later post without a reset also uses 2.
     */
    fun setRetryCount(retryCount: Int): DxlOkClient {
        this.retryCount = retryCount
        return this
    }

    /***
     * @param params 参数
     * @param entityCallBack3
     */
    fun post(params: HttpParams, entityCallBack3: EntityCallBack3<NewServiceModel>) {
        // Pairs with EntityCallBack3, whose onStart nests a list of strings in the signed JSON
        // under its extraKey.
        OkGo.post<NewServiceModel>(Url.host + "WebApiAgent.ashx")
                .tag(this)
                .retryCount(this.retryCount)
                .params(params)
                .execute(entityCallBack3)
    }

    /**
     * 提交加签name string
     */
    fun post(params: HttpParams, entityCallBack: EntityCallBack<NewServiceModel>) {
        // Pairs with EntityCallBack, which signs only the flat parameters already in params.
        OkGo.post<NewServiceModel>(Url.host + "WebApiAgent.ashx")
                .tag(this)
                .retryCount(this.retryCount)
                .params(params)
                .execute(entityCallBack)
    }

    /**
     *带个普通map
     */
    fun post(params: HttpParams, entityCallBack: EntityCallBack2<NewServiceModel>) {
        // Pairs with EntityCallBack2, whose onStart nests a string map under its extraKey before
        // encrypting.
        OkGo.post<NewServiceModel>(Url.host + "WebApiAgent.ashx")
                .tag(this)
                .retryCount(this.retryCount)
                .params(params)
                .execute(entityCallBack)
    }

    /**
     * 提交加签name string
     */
    fun post2(params: HttpParams, web: String, wToken: String, entityCallBack: EntityCallBack<NewServiceModel>) {
        // Same as the EntityCallBack overload, but the path after Url.host comes from web instead
        // of the fixed endpoint.
        OkGo.post<NewServiceModel>(Url.host + web)
                .tag(this)
                .retryCount(this.retryCount)
                .params(params)
                .execute(entityCallBack)
    }

    /**
     *提交加签name url params
     */
    fun post(params: HttpParams, web: String, entityCallBack: EntityCallBack6<NewServiceModel>) {
        // Here web is used as the full URL, with no Url.host prefix. EntityCallBack6 adds only
        // u_id and no signature.
        OkGo.post<NewServiceModel>(web)
                .tag(this)
                .retryCount(this.retryCount)
                .params(params)
                .execute(entityCallBack)
    }


    /**
     * Callback that signs a request with a list of extra strings and turns the JSON reply into T.
     * It also keeps a NewServiceModel view of the reply, which onSuccess uses for the session
     * check and the server message.
     */
    abstract class EntityCallBack3<T>(keyName: String, extraList: List<String>, extraKey: String, context: Context, clazz: Class<T>?) :
            AbsCallback<T>() {
        private val clazz: Class<T>?// 对应的实体class
        private val keyName: String
        private val extraList: List<String>//额外的参数
        private val mContext: Context
        private val extraKey: String//额外的参数
        /**
         * Written by convertResponse and read by onSuccess. It lives on the callback, so one
         * callback object should serve one request at a time.
         */
        private var serviceModel: NewServiceModel? = null

        init {
            this.clazz = clazz
            this.keyName = keyName
            mContext = context
            this.extraList = extraList
            this.extraKey = extraKey
        }

        @Throws(Throwable::class)
        override fun convertResponse(response: Response): T? {
            // Locks on the callback itself, so parses that share one callback object run one after
            // another and do not overwrite serviceModel at the same time.
            synchronized(this) {
                var t: T? = null
                // The body is read fully into a string before parsing. A null body makes the !!
                // throw before the try block, so the finally close does not run for that case.
                val body = response.body()!!.string()

                try {
                    //这里初始化成员变量serviceModel,为了获取其他属性。
                    if (clazz != null) {
                        t = JSON.parseObject<T>(body, clazz)
                        // T must be NewServiceModel or a subtype. Otherwise the cast throws, the
                        // catch below runs, and the callback gets null.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (ex: Exception) {
                    // Fallback parse: even when T cannot be built, status and msg can still reach
                    // onSuccess through serviceModel.
                    try {
                        serviceModel = JSON.parseObject(body, NewServiceModel::class.java)
                    } catch (e: Exception) {
                        // Logs the first parse error's message, not the one from this fallback.
                        LogUtils.e("BaseEntity解析错误:" + ex.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + ex.message)
                    // The finally block still closes the response before this null is returned.
                    return null
                } finally {
                    response.close()
                }
                // With a null clazz nothing is parsed, t stays null, and serviceModel keeps
                // whatever it held before.
                return t
            }
        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // onStart runs before the request is sent, so the fields that Sign puts into
            // request.params are the ones transmitted. A null request makes the !! throw.
            Sign(keyName, request!!.params,extraList,extraKey, mContext)

        }

        /**
         * Results served from cache are only logged; no data is handed on from here.
         */
        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        /**
         * Both branches show the same toast. They differ only in what gets logged: the exception
         * for connection failures, the body otherwise.
         */
        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception)
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        /**
         * When serviceModel is null, both checks are false and nothing is shown.
         */
        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            //状态码为99，账户信息过期
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent_web = Intent()
                // CLEAR_TASK together with NEW_TASK clears the current task so that the login
                // screen starts as its only activity.
                intent_web.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent_web.setClass(mContext, LoginActivity::class.java)
                // The cast that follows requires mContext to be an Activity. Any other Context
                // makes it throw after the login screen has already been started.
                mContext.startActivity(intent_web)
                (mContext as Activity).finish()
            } else if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                // Shown only for a non-null, non-empty msg. A status of "99" takes priority, and
                // its message is then not shown.
                Toast.makeText(mContext, serviceModel?.msg, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Same parse, session check and toasts as EntityCallBack3. Signing uses only the flat
     * parameters, with no extra nested value.
     */
    abstract class EntityCallBack<T>(keyName: String, context: Context, clazz: Class<T>?) : AbsCallback<T>() {
        private val clazz: Class<T>?// 对应的实体class
        private val keyName: String
        private val mContext: Context
        /**
         * Set by convertResponse and consumed by onSuccess for the "99" check and the msg toast.
         */
        private var serviceModel: NewServiceModel? = null

        init {
            this.clazz = clazz
            this.keyName = keyName
            mContext = context
        }

        @Throws(Throwable::class)
        override fun convertResponse(response: Response): T? {
            // Same fallback rule as the other callbacks: a failed or mismatched parse returns
            // null, and serviceModel is still filled when the body is a valid NewServiceModel.
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!.string()

                try {
                    //这里初始化成员变量serviceModel,为了获取其他属性。
                    if (clazz != null) {
                        t = JSON.parseObject<T>(body, clazz)
                        serviceModel = t as NewServiceModel?
                    }
                } catch (ex: Exception) {
                    try {
                        serviceModel = JSON.parseObject(body, NewServiceModel::class.java)
                    } catch (e: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + ex.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + ex.message)
                    return null
                } finally {
                    response.close()
                }
                return t
            }
        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // Signs with keyName only, so the JSON holds just the first value of each URL
            // parameter plus the fields Sign adds.
            Sign(keyName, request!!.params, mContext)

        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception)
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            //状态码为99，账户信息过期
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent_web = Intent()
                intent_web.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent_web.setClass(mContext, LoginActivity::class.java)
                mContext.startActivity(intent_web)
                (mContext as Activity).finish()
            } else if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                Toast.makeText(mContext, serviceModel?.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Callback whose signing step nests extraMap under extraKey inside the encrypted JSON. Parsing
     * and reply handling match the other callbacks.
     */
    abstract class EntityCallBack2<T>(keyName: String, extraMap: Map<String, String>, extraKey: String, context: Context, clazz: Class<T>?) :
            AbsCallback<T>() {
        private val clazz: Class<T>?// 对应的实体class
        private val keyName: String
        private val extraMap: Map<String, String>//额外的参数
        private val mContext: Context
        private val extraKey: String//额外的参数
        private var serviceModel: NewServiceModel? = null

        init {
            this.clazz = clazz
            this.keyName = keyName
            mContext = context
            this.extraMap = extraMap
            this.extraKey = extraKey
        }

        @Throws(Throwable::class)
        override fun convertResponse(response: Response): T? {
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!.string()

                try {
                    //这里初始化成员变量serviceModel,为了获取其他属性。
                    if (clazz != null) {
                        t = JSON.parseObject<T>(body, clazz)
                        // The same NewServiceModel requirement on T applies here.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (ex: Exception) {
                    try {
                        serviceModel = JSON.parseObject(body, NewServiceModel::class.java)
                    } catch (e: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + ex.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + ex.message)
                    return null
                } finally {
                    response.close()
                }
                return t
            }
        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // The extra map is added after the flat parameters are copied. A parameter already
            // named extraKey is replaced in the JSON but not in the posted fields.
            Sign(keyName, request!!.params, extraMap, extraKey, mContext)

        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception)
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            //状态码为99，账户信息过期
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent_web = Intent()
                intent_web.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent_web.setClass(mContext, LoginActivity::class.java)
                mContext.startActivity(intent_web)
                (mContext as Activity).finish()
            } else if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                Toast.makeText(mContext, serviceModel?.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Callback with no keyName: its onStart adds only u_id, with no encryption, method or sign. It
     * is used with the full-URL post overload.
     */
    abstract class EntityCallBack6<T>(context: Context, clazz: Class<T>?) : AbsCallback<T>() {
        private val clazz: Class<T>?// 对应的实体class
        private val mContext: Context
        private var serviceModel: NewServiceModel? = null

        init {
            this.clazz = clazz
            mContext = context
        }

        @Throws(Throwable::class)
        override fun convertResponse(response: Response): T? {
            synchronized(this) {
                var t: T? = null
                val body = response.body()!!.string()

                try {
                    //这里初始化成员变量serviceModel,为了获取其他属性。
                    if (clazz != null) {
                        t = JSON.parseObject<T>(body, clazz)
                        // The same cast rule applies: a T that is not a NewServiceModel produces a
                        // null result.
                        serviceModel = t as NewServiceModel?
                    }
                } catch (ex: Exception) {
                    try {
                        serviceModel = JSON.parseObject(body, NewServiceModel::class.java)
                    } catch (e: Exception) {
                        LogUtils.e("BaseEntity解析错误:" + ex.message)
                    }

                    LogUtils.e(clazz.toString() + "解析错误:" + ex.message)
                    return null
                } finally {
                    response.close()
                }
                return t
            }
        }

        override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
            // Calls the two-argument Sign, which reads the stored "uid" value rather than the
            // "dxl_uid" used by the other overloads.
            Sign(request!!.params, mContext)

        }

        override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
            LogUtils.i("onCacheSuccess")
        }

        override fun onError(response: com.lzy.okgo.model.Response<T>) {
            if (response.exception != null && response.exception is ConnectException) {
                ToastUtil.showShort(mContext, "网络异常")
                LogUtils.e("response=" + response.exception)
            } else {
                LogUtils.e("response=" + response.body())
                ToastUtil.showShort(mContext, "网络异常")
            }
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
            LogUtils.i("response=" + response!!.body())
            //状态码为99，账户信息过期
            if (serviceModel?.status.equals("99")) {
                ToastUtil.showShort(mContext, "登录信息过期，请重新登录")
                val intent_web = Intent()
                intent_web.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent_web.setClass(mContext, LoginActivity::class.java)
                mContext.startActivity(intent_web)
                (mContext as Activity).finish()
            } else if (serviceModel?.msg != null && !serviceModel?.msg.equals("")) {
                Toast.makeText(mContext, serviceModel?.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Fluent builder over one HttpParams held in the companion object, shared by every Params
     * object. Take Params.instance or getParamsInstance, chain puts, then call getParams before
     * the next instance access; each access replaces the shared HttpParams.
     */
    class Params {
        fun put(key: String, value: String): Params {
            // Throws if instance was never read, because the shared params is still null at that
            // point.
            params!!.put(key, value)
            return this
        }

        fun put(key: String, value: Int): Params {
            params!!.put(key, value)
            return this
        }

        fun put(key: String, value: Long): Params {
            params!!.put(key, value)
            return this
        }

        fun put(key: String, value: Float?): Params {
            // A null Float makes the !! throw instead of being skipped.
            params!!.put(key, value!!)
            return this
        }

        fun put(key: String, value: Double): Params {
            params!!.put(key, value)
            return this
        }

        fun put(key: String, value: Char): Params {
            params!!.put(key, value)
            return this
        }

        fun put(key: String, file: File): Params {
            params!!.put(key, file)
            return this
        }

        //检测文件为空的bug
        fun put(key: String, filePathList: List<String>?): Params {
            // A null or empty list adds nothing. Blank paths are skipped, and each remaining path
            // becomes a File under the same key, so several files can share one key.
            if (filePathList != null && !filePathList.isEmpty()) {
                for (filePath in filePathList) {
                    if (!TextUtils.isEmpty(filePath)) {
                        val file = File(filePath)
                        params!!.put(key, file)
                    }
                }
            }
            return this
        }

        //检测文件为空的bug
        fun put(key: String, fileList: ArrayList<File>?): Params {
            // Null entries are skipped, and each file is added under the same key.
            if (fileList != null && fileList.size != 0) {
                for (file in fileList) {
                    if (file != null) {
                        params!!.put(key, file)
                    }
                }
            }
            return this
        }

        /**
         * Returns the shared HttpParams, which holds whatever was put since the last instance
         * access, even through a different Params object.
         */
        fun getParams(): HttpParams? {
            return params
        }

        /**
         * Reads the companion field on every access, so it always reflects the latest reset made
         * by instance.
         */
        @get:JvmName("paramsValue")
        val params: HttpParams? get() = Companion.params

        companion object {
            private var params: HttpParams? = null

            /**
             * Each read creates a new HttpParams and a new Params. Reading it partway through a
             * chain drops everything put so far.
             */
            val instance: Params
                get() {
                    params = HttpParams()
                    return Params()
                }
        }
    }

    companion object {

        private val TAG = "OkClient"
        /**
         * Volatile together with the double check in instance makes the client visible to every
         * thread once it is created.
         */
        @Volatile
        var okClient: DxlOkClient? = null

        @get:JvmName("instanceValue")
        val instance: DxlOkClient?
            get() {
                // The first check skips locking after creation. The second check, taken under the
                // class lock, stops two threads from each creating a client.
                if (okClient == null) {
                    synchronized(DxlOkClient::class.java) {
                        if (okClient == null) {
                            okClient = DxlOkClient()
                        }
                    }
                }
                return okClient
            }

        /**
         * Cancels every request in OkGo, not only those sent through this client.
         */
        fun CancelAll() {
            OkGo.getInstance().cancelAll()
        }

        /**
         * Every read resets the shared params, just as Params.instance does.
         */
        @get:JvmName("paramsInstanceValue")
        val paramsInstance: Params
            get() = Params.instance

        fun getInstance(): DxlOkClient? = instance

        fun getParamsInstance(): Params = paramsInstance

        /**
         * Signing steps shared by all three keyed overloads: add the common fields, copy them into
         * a map, serialize it to JSON, derive method from keyName, encrypt the JSON into param,
         * then hash method, param, reqtime and API_KEY into sign.
         */
        private fun Sign(keyName: String, httpParams: HttpParams, context: Context) {
            try {
                // If the package lookup fails, the stack trace is printed and the request goes out
                // without "version".
                httpParams.put("version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            httpParams.put("device", "2")
            // u_id and token are added only when both stored values are non-empty and the call is
            // not one of the two login keys.
            if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("dxl_uid", context)) && !StringUtil.isEmpty(StorageAppInfoUtil.getInfo("dxl_token", context))) {
                if ("UserLogin" != keyName && "UserLoginByCode" != keyName) {
                    httpParams.put("u_id", StorageAppInfoUtil.getInfo("dxl_uid", context))
                    httpParams.put("token", StorageAppInfoUtil.getInfo("dxl_token", context))
                }
            }

            // Only urlParamsMap is copied, and only the first value of each key. Each key
            // therefore appears once in the JSON, whatever the number of its values.
            val map = HashMap<String, Any>()
            for (entry in httpParams.urlParamsMap.entries) {
                map[entry.key] = entry.value[0]
            }
            // The JSON is built before method, param, reqtime and sign are added, so those four
            // fields never end up inside it. The plain fields also stay in the posted form.
            val p = GsonUtil.mapToJson1(map)
            val method = RSAUtil.httprsa(keyName, Url.RSA_KRY)
            httpParams.put("method", method)
            // The !! throws if encryption returns null, which aborts onStart.
            val param = DxlEncryptUtil.httpencrypt(p)!!

            // For the two upload keys the plain JSON is posted as param. The signature below
            // follows the same choice, so it covers the exact value that is sent.
            if ("UploadHeadImg" == keyName || "UploadImg" == keyName) {
                httpParams.put("param", p)
            } else {
                httpParams.put("param", param)
            }


            // Milliseconds since the epoch as a string. The same value is both posted and hashed.
            val reqtime = System.currentTimeMillis().toString() + ""
            httpParams.put("reqtime", reqtime)
            var sign: String? = null
            try {
                if ("UploadHeadImg" == keyName || "UploadImg" == keyName) {
                    // The hash input is a plain concatenation. For example, method "m", param "x"
                    // and reqtime "1700" hash "mx1700" followed by Url.API_KEY.
                    sign = Md5.getMD532(method + p + reqtime + Url.API_KEY)
                } else {
                    sign = Md5.getMD532(method + param + reqtime + Url.API_KEY)
                }
            } catch (e: NoSuchAlgorithmException) {
                // If MD5 is unavailable, sign stays null and is still put into the params.
                e.printStackTrace()
            }

            httpParams.put("sign", sign)
        }

        /**
         * Same steps as the basic overload, but the extra map is nested under extraKey. Only
         * "UploadHeadImg" skips encryption here; "UploadImg" is encrypted.
         */
        private fun Sign(keyName: String, httpParams: HttpParams, map: Map<String, String>, extraKey: String, context: Context) {
            try {
                httpParams.put("version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            httpParams.put("device", "2")
            if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("dxl_uid", context)) && !StringUtil.isEmpty(StorageAppInfoUtil.getInfo("dxl_token", context))) {
                if ("UserLogin" != keyName && "UserLoginByCode" != keyName) {
                    httpParams.put("u_id", StorageAppInfoUtil.getInfo("dxl_uid", context))
                    httpParams.put("token", StorageAppInfoUtil.getInfo("dxl_token", context))
                }
            }
            val retMap = HashMap<String, Any>()
            for (entry in httpParams.urlParamsMap.entries) {
                retMap[entry.key] = entry.value[0]
            }
            // Added after the flat copy, so it overrides a parameter with the same name in the
            // JSON only.
            retMap.put(extraKey, map)
            val p = GsonUtil.mapToJson1(retMap)
            val method = RSAUtil.httprsa(keyName, Url.RSA_KRY)
            httpParams.put("method", method)
            val param = DxlEncryptUtil.httpencrypt(p)!!
            if ("UploadHeadImg" == keyName) {
                httpParams.put("param", p)
            } else {
                httpParams.put("param", param)
            }


            val reqtime = System.currentTimeMillis().toString() + ""
            httpParams.put("reqtime", reqtime)
            var sign: String? = null
            try {
                if ("UploadHeadImg" == keyName) {
                    sign = Md5.getMD532(method + p + reqtime + Url.API_KEY)
                } else {
                    sign = Md5.getMD532(method + param + reqtime + Url.API_KEY)
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            httpParams.put("sign", sign)
        }

        /**
         * List version of the map overload: the strings are nested under extraKey as a JSON array,
         * and the same single upload key skips encryption.
         */
        private fun Sign(keyName: String, httpParams: HttpParams, list: List<String>, extraKey: String, context: Context) {
            try {
                httpParams.put("version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            httpParams.put("device", "2")
            if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("dxl_uid", context)) && !StringUtil.isEmpty(StorageAppInfoUtil.getInfo("dxl_token", context))) {
                if ("UserLogin" != keyName && "UserLoginByCode" != keyName) {
                    httpParams.put("u_id", StorageAppInfoUtil.getInfo("dxl_uid", context))
                    httpParams.put("token", StorageAppInfoUtil.getInfo("dxl_token", context))
                }
            }
            val retMap = HashMap<String, Any>()
            for (entry in httpParams.urlParamsMap.entries) {
                retMap[entry.key] = entry.value[0]
            }
            // As with the map variant, this entry overrides a same-named parameter inside the JSON
            // only.
            retMap.put(extraKey, list)
            val p = GsonUtil.mapToJson1(retMap)
            val method = RSAUtil.httprsa(keyName, Url.RSA_KRY)
            httpParams.put("method", method)
            val param = DxlEncryptUtil.httpencrypt(p)!!
            if ("UploadHeadImg" == keyName) {
                httpParams.put("param", p)
            } else {
                httpParams.put("param", param)
            }


            val reqtime = System.currentTimeMillis().toString() + ""
            httpParams.put("reqtime", reqtime)
            var sign: String? = null
            try {
                if ("UploadHeadImg" == keyName) {
                    sign = Md5.getMD532(method + p + reqtime + Url.API_KEY)
                } else {
                    sign = Md5.getMD532(method + param + reqtime + Url.API_KEY)
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            httpParams.put("sign", sign)
        }

        /**
         * Adds only u_id, read from the "uid" store key. No version, token, encryption or sign is
         * added.
         */
        private fun Sign(httpParams: HttpParams, context: Context) {
            httpParams.put("u_id", StorageAppInfoUtil.getInfo("uid", context))
        }


        /**
         * Returns null for a null or empty map. Otherwise it returns a TreeMap ordered by the
         * numeric value of each key, so every key must parse as an Int or the comparator throws
         * NumberFormatException. For example, keys "10" and "9" end up ordered "9" then "10".
         */
        private fun sortMapByKey(map: Map<String, Any>?): Map<String, Any>? {
            if (map == null || map.isEmpty()) {
                return null
            }
            val sort_map = TreeMap<String, Any>(
                    Comparator<String> { o1, o2 -> Integer.parseInt(o1).compareTo(Integer.parseInt(o2)) })
            sort_map.putAll(map)
            return sort_map
        }
    }

}
