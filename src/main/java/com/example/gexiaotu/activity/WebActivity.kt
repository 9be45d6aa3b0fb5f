/*
 * Shows a page titled "活动说明" whose HTML body comes from "Statistics/BonusPoolRules" and is
 * rendered in a WebView. initData sets the title and the back action, configures the WebView, and
 * then sends the request. On status "1", the decrypted JSON is parsed into a NoticeModel, and its
 * contents are wrapped in an HTML shell and loaded.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.webkit.WebSettings
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityWebBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NoticeModel
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

class WebActivity : BaseActivity<ActivityWebBinding>() {
    
    override fun getBindingInflater(): (LayoutInflater) -> ActivityWebBinding {
        return ActivityWebBinding::inflate
    }
    
    override fun initData() {
        binding.titleBar.tvTitle.setText("活动说明")
        binding.titleBar.ivBack.setOnClickListener {
            this.finish()
        }
        // Enables JavaScript and zoom with built-in controls. Overview mode with a wide viewport
        // scales wide content to fit the screen, and single-column layout reflows the text.
        val webSettings: WebSettings =  binding.webView.settings
        //设置支持javascript脚本
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true //是否显示缩放按钮
        webSettings.setSupportZoom(true)//支持缩放功能
        //自适应屏幕
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        GetNoticeDetail()
    }
    
    /**
     * The head sets the viewport to the device width with user scaling turned off, limits images
     * to the container width, and gives the body a white background. The only caller passes
     * non-null contents.
     */
    private fun getHtmlData(bodyHTML: String?): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} body{background:#FFFFFF}</style></head><body>"
        return head + bodyHTML + "</body></html>"
    }
    
    private fun GetNoticeDetail(){
        val params = OkClient.getParamsInstance()?.params
        // Returns without a request when the context is null or OkClient returns no params.
        val context = context ?:return
        params ?:return
        OkClient.getInstance()?.post(params, "Statistics/BonusPoolRules", object :
            OkClient.EntityCallBack<NewServiceModel>("BonusPoolRules", context,NewServiceModel::class.java){
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model = response!!.body()?:return
                // Any status other than "1" leaves the WebView empty.
                if("1" == model.status){
                    val json = EncryptUtil.httpdecrypt(model.data)
                    val noticeModel: NoticeModel = JSONObject.parseObject(json, NoticeModel::class.java)
                    // A reply without contents is not shown at all.
                    noticeModel.contents?.let { getHtmlData(it) }?.also { bodyContent ->
                        binding.webView.loadDataWithBaseURL(Constant.imageUrl, bodyContent, "text/html", "utf-8", null)
                    }
                }
            }
        })
    }
}
