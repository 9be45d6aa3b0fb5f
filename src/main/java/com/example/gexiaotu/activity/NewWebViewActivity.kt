/*
 * Opens the URL from the intent in a WebView under the intent's title, with JavaScript, zoom and
 * mixed content enabled. A JsInterface instance is registered as "Android" before the page loads,
 * so page scripts can call its @JavascriptInterface methods. The back button finishes the
 * activity.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityNewWebBinding
import com.example.gexiaotu.model.JsPutModel
import com.google.gson.Gson

class NewWebViewActivity : BaseActivity<ActivityNewWebBinding>(), View.OnClickListener {
    /**
     * Keeps the Context it was built with; webSetting passes the activity itself.
     */
    class JsInterface(val context: Context) {
        //此为js调用本地的接口 方法上注意添加@JavascriptInterface
        @JavascriptInterface
        fun toCables(model: String) {
            val model = Gson().fromJson(model, JsPutModel::class.java)
        }

    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityNewWebBinding
        = ActivityNewWebBinding::inflate

    override fun initData() {
        // A missing "title" extra gives null, which leaves the title empty.
        binding.titleBar.tvTitle.text = intent.getStringExtra("title")
        webSetting(binding.webView)
    }

    private fun webSetting(web: WebView) {
        val webSettings = web.settings
        //支持JavaScript
        webSettings.javaScriptEnabled = true
        //设置显示缩放按钮
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        //将图片调到适合webview大小
        webSettings.loadWithOverviewMode = true
        //缩放至屏幕的大小
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //允许混合内容
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Registered before loadUrl because an added interface is only visible to pages loaded
        // after the call; page scripts reach it as window.Android.
        binding.webView.addJavascriptInterface(JsInterface(this), "Android")
        // The page is loaded last, so it opens with every setting above already applied.
        binding.webView.loadUrl(intent.getStringExtra("url").toString())
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }


}
