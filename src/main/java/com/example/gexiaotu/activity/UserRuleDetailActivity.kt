/*
 * Shows a rule or tutorial document chosen by the "code" intent extra. That code picks a fixed
 * screen title and is sent as doc_id to Index/GetRuleDesc. After the WebView is configured,
 * getRuleDesc decrypts the reply, parses it as a NoticeModel and wraps its contents in a small
 * HTML page through getHtmlData. The page is then loaded with Constant.imageUrl as its base URL.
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

class UserRuleDetailActivity : BaseActivity<ActivityRuleDetailBinding>() {


    /**
     * Replaced by the parsed server document on each successful reply.
     */
    var bean = NoticeModel()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRuleDetailBinding {
        return ActivityRuleDetailBinding::inflate
    }

    override fun initData() {

        val code = intent.getStringExtra("code")
        // Any code not listed, including a missing extra, falls through to the else title.
        var title = when (code) {
            "1332" -> {
                "消费补贴规则"
            }

            "1333" -> {
                "消费券使用规则"
            }

            "1334" -> {
                "消费券额度使用规则"
            }

            "1335" -> {
                "消费券余额使用规则"
            }

            "1336" -> {
                "赠送额度使用规则"
            }

            "1337" -> {
                "我的积分使用规则"
            }

            "1338" -> {
                "通用额度使用规则"
            }

            "1339" -> {
                "佣金使用规则"
            }

            "1340" -> {
                "固定补贴余额使用规则"
            }

            "1341" -> {
                "商务补贴余额使用规则"
            }

            "1342" -> {
                "签到积分规则"
            }
            "1343" -> {
                "专享额度使用规则"
            }
            "1344" -> {
                "权益任务规则"
            }
            "1362" -> {
                "淘宝返利教程"
            }
            else -> {
                "奖励规则"
            }
        }
        binding.title.tvTitle.text = title
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        // JavaScript is enabled and mixed content is allowed, so http resources can load
        // regardless of the base URL's scheme. Wide viewport with overview mode fits the page to
        // the screen width, and SINGLE_COLUMN reflows text to that width.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        getRuleDesc()
    }

    /**
     * Surrounds an HTML fragment with a head whose viewport matches the device width and whose
     * style stretches images to full width with proportional height on a white background; e.g.
     * "<p>x</p>" becomes "<html><head>…</head><body><p>x</p></body></html>".
     */
    fun getHtmlData(bodyHTML: String): String {
        var bodyHTML = bodyHTML
        val head = "<html><head><meta " +
                "name=\"viewport\" " +
                "content=\"width=device-width, " +
                "initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}" +
                " body{background:#FFFFFF}</style>" +
                "</head><body>"
        val end = "</body></html>"
        bodyHTML = head + bodyHTML + end
        return bodyHTML
    }


    private fun getRuleDesc() {
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        // The same code that chose the title identifies the document requested.
        params?.put("doc_id", intent.getStringExtra("code"))

        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "Index/GetRuleDesc", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetRuleDesc", it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null) {
                            // Only status "1" is rendered. Any other status, or a null body,
                            // leaves the WebView empty.
                            if ("1" == body.status) {
                                val data = body.data

                                val httpdecrypt = EncryptUtil.httpdecrypt(data)

                                bean = JSONObject.parseObject(httpdecrypt, NoticeModel::class.java)

                                // Throws if the parsed document has no contents.
                                val bodyHTML: String = bean.contents!!
                                val html = getHtmlData(bodyHTML)
                                // Relative links and image paths in the fragment resolve against
                                // Constant.imageUrl, and the markup is read as UTF-8 with no
                                // history URL.
                                binding.webView.loadDataWithBaseURL(Constant.imageUrl, html, "text/html", "utf-8", null)
                            }
                        }
                    }
                })
            }
        }
    }
}
