/*
 * Shows the detail of one notice. initData sets up the title bar and WebView, then uses the "type"
 * extra to pick one of two request methods. Both send the "id" extra as doc_id to
 * Index/GetNoticeDetail, decrypt the returned data with EncryptUtil.httpdecrypt, parse it into a
 * NoticeModel kept in bean, and fill the title, time and WebView. getHtmlData wraps the notice's
 * HTML body before it is loaded.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.view.LayoutInflater
import android.webkit.WebSettings
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityNoticeDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NoticeModel
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class NoticeDetailActivity : BaseActivity<ActivityNoticeDetailBinding>() {

    /**
     * Holds an empty NoticeModel until a successful response replaces it.
     */
    var bean: NoticeModel = NoticeModel()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityNoticeDetailBinding
        = ActivityNoticeDetailBinding::inflate

    /**
     * The WebView settings are applied before the request is made, so the loaded notice uses them.
     */
    override fun initData() {
        binding.title.tvTitle.text = "公告详情"
        binding.title.ivBack.setOnClickListener { finish() }

        val webSettings = binding.webView.settings;
        webSettings.javaScriptEnabled = true;
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.builtInZoomControls = true;//开启缩放功能
        webSettings.setSupportZoom(true);//开启缩放功能
        webSettings.loadWithOverviewMode = true; //缩放至屏幕的大小
        webSettings.useWideViewPort = true;//将图片调整到适合webview的大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Only the exact value "user" picks the post2 variant. A missing extra (null) or any other
        // value falls through to getNoticeDetail.
        if (intent.getStringExtra("type") == "user") {
            getUserNoticeDetail()
        } else {
            getNoticeDetail()
        }
    }

    /**
     * Wraps an HTML fragment in a full document with a viewport meta tag and CSS that caps image
     * width at 100%, which keeps wide images on screen. For example, "<p>x</p>" becomes head +
     * "<p>x</p>" + "</body></html>".
     */
    fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} body{background:#FFFFFF}</style></head><body>"
        return head + bodyHTML + "</body></html>"
    }

    private fun getNoticeDetail() {
        // The params come from the shared OkClient.paramsInstance. If they are null, the put is
        // skipped and the method returns before any request is sent.
        val bodyParam: HttpParams? = OkClient.paramsInstance.params
        bodyParam?.put("doc_id", intent.getStringExtra("id"))
        val context: Activity? = context
        if (context == null || bodyParam == null) {
            return
        }

        OkClient.instance?.post(bodyParam, "Index/GetNoticeDetail",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetNoticeDetail",
                context,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model: NewServiceModel? = response!!.body()
                    // Only status "1" counts as success; on any other result the views keep their
                    // current text. With the literal on the left, a null status simply compares
                    // false.
                    if (model != null && "1" == model.status) {
                        var data = EncryptUtil.httpdecrypt(model.data)
                        bean = JSONObject.parseObject(data, NoticeModel::class.java)
                        binding.tvContent.text = bean.title
                        binding.tvTime.text = bean.createdate
                        // contents is asserted non-null, so a successful response must carry a
                        // body.
                        val detail: String = getHtmlData(bean.contents!!)

                        // Passing Constant.imageUrl as the base URL lets relative image and link
                        // paths in the notice resolve against it.
                        binding.webView.loadDataWithBaseURL(Constant.imageUrl, detail, "text/html", "utf-8", null)
                    }
                }
            })
    }

    /**
     * Matches getNoticeDetail except that the request goes through post2. The response handling is
     * identical.
     */
    private fun getUserNoticeDetail() {
        val bodyParam: HttpParams? = OkClient.paramsInstance.params
        bodyParam?.put("doc_id", intent.getStringExtra("id"))
        val context: Activity? = context
        if (context == null || bodyParam == null) {
            return
        }

        OkClient.instance?.post2(bodyParam, "Index/GetNoticeDetail",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetNoticeDetail",
                context,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model: NewServiceModel? = response!!.body()
                    if (model != null && "1" == model.status) {
                        var data = EncryptUtil.httpdecrypt(model.data)
                        bean = JSONObject.parseObject(data, NoticeModel::class.java)
                        binding.tvContent.text = bean.title
                        binding.tvTime.text = bean.createdate
                        val detail: String = getHtmlData(bean.contents!!)

                        binding.webView.loadDataWithBaseURL(Constant.imageUrl, detail, "text/html", "utf-8", null)
                    }
                }
            })
    }
}
