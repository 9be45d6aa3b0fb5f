/*
 * Shows a notice inside a WebView. initData first sets up the WebView with JavaScript on, mixed
 * content allowed, zoom enabled and the page fitted to the screen width. It then calls
 * confirmationDisplay, which posts to "DtShop/ConfirmationDisplay" and decrypts body.data with
 * EncryptUtil.httpdecrypt. The decrypted JSON is parsed into the bean field, and its contents are
 * wrapped by getHtmlData. The page is loaded with Constant.imageUrl as its base, so relative
 * resource paths resolve against it.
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
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class AddRuleDetailActivity : BaseActivity<ActivityRuleDetailBinding>() {
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityRuleDetailBinding = ActivityRuleDetailBinding::inflate

    var bean: NoticeModel = NoticeModel()

    override fun initData() {
        binding.title.tvTitle.text =  "案列"
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        // Lets the page load resources over a different scheme from its base URL instead of
        // blocking them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.loadWithOverviewMode = true
        // Together with loadWithOverviewMode, this sizes the layout to the width given by the
        // viewport meta tag in getHtmlData.
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        confirmationDisplay()
    }

    /**
     * Wraps an HTML fragment in a full page that sets the viewport to the device width with zoom
     * off, stretches images to full width with their aspect ratio kept, and uses a white
     * background. It never actually returns null.
     */
    fun getHtmlData(bodyHTML: String): String? {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;} body{background:#FFFFFF}</style></head><body>$bodyHTML</body></html>"
    }

    /**
     * 通告 显示控制
     */
    private fun confirmationDisplay() {
        val params: HttpParams? = OkClient.paramsInstance.params
        context?.let { context ->
            if (params != null) {
                OkClient.instance?.post(params, "DtShop/ConfirmationDisplay", object : OkClient.EntityCallBack<NewServiceModel>(
                    "ConfirmationDisplay",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body: NewServiceModel? = response!!.body()
                        if (body != null && "1" == body.status) {
                            val httpdecrypt = EncryptUtil.httpdecrypt(body.data)
                            // The previous bean is replaced by the newly parsed notice.
                            bean = JSONObject.parseObject(httpdecrypt, NoticeModel::class.java)
                            // A notice with no contents shows an empty page.
                            val dataText = getHtmlData(bean.contents ?: "")
                            // The base URL lets relative image paths in the notice load from
                            // Constant.imageUrl.
                            binding.webView.loadDataWithBaseURL(
                                Constant.imageUrl, dataText,
                                "text/html", "utf-8", null
                            )
                        }
                    }
                })
            }
        }
    }

}
