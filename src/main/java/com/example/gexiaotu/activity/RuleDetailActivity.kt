/*
 * Shows the reward-rules text in a WebView. initData sets the title, wires the back button to
 * finish, configures the WebView for JavaScript, zoom and fit-to-screen layout, and then calls
 * getRuleDesc. getRuleDesc posts doc_id 1344 to Index/GetRuleDesc. When the response status is
 * "1", the callback decrypts the data field with EncryptUtil, parses it into bean as a
 * NoticeModel, wraps its contents with getHtmlData and loads that page against Constant.imageUrl.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.webkit.WebSettings
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRuleDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NoticeModel
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

class RuleDetailActivity : BaseActivity<ActivityRuleDetailBinding>() {
    /**
     * Starts as an empty NoticeModel and is replaced by the parsed notice on each successful
     * response.
     */
    var bean = NoticeModel()//公告
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRuleDetailBinding {
        return ActivityRuleDetailBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "奖励规则"
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        // Lets a page loaded from a secure origin also pull resources over plain http.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.builtInZoomControls = true // 设置内置的缩放控件 最下面的滑竿
        webSettings.setSupportZoom(true) // 是否可以缩放，默认true
        webSettings.loadWithOverviewMode = true // 开启页面适应屏幕
        webSettings.useWideViewPort = true // 配置适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        getRuleDesc()
    }

    /**
     * Builds a full page around the body fragment: the viewport matches the device width, and CSS
     * stretches every img to 100% width with proportional height. For example, "<p>x</p>" becomes
     * "<html><head>…</head><body><p>x</p></body></html>".
     */
    fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;} body{background:#FFFFFF}</style></head><body>"
        return head + bodyHTML + "</body></html>"
    }

    //获取奖励规则详情
    private fun getRuleDesc() {
        val httpParams = OkClient.paramsInstance.params
        httpParams?.put("doc_id", "1344")
        val mContext = context
        val okClient = OkClient.instance
        // If the context, the client or the params are null, no request is sent; in that case the
        // put above was already skipped through ?.
        if (mContext == null || okClient == null || httpParams == null) return
        okClient.post(
            httpParams,
            "Index/GetRuleDesc",
            object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "GetRuleDesc",
                    mContext,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val responseData = response.body()
                    val status = responseData?.status
                    if (responseData != null && "1" == status) {
                        val decryptResponseStr = EncryptUtil.httpdecrypt(responseData.data)
                        bean = JSONObject.parseObject(
                            decryptResponseStr,
                            NoticeModel::class.java
                        )
                        // contents must be non-null at this point, because !! throws otherwise.
                        val html = getHtmlData(bean.contents!!)
                        val mURL = Constant.imageUrl // baseUrl
                        // Constant.imageUrl is passed as the base URL, so relative src and href
                        // links in the HTML resolve against it.
                        binding.webView.loadDataWithBaseURL(
                            mURL,
                            html,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                }
            })
    }
}
