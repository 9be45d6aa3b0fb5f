/*
 * Shows the "url" extra in a Tencent X5 WebView with JavaScript and DOM storage on. Both the
 * title-bar back button and the back key step back through the page history first, and leave the
 * screen only when there is none.
 */
package com.example.gexiaotu.activity

import android.view.KeyEvent
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityX5Binding
import com.tencent.smtt.sdk.WebViewClient

/**
 * 网页（X5 内核）：extra "url" 为要打开的地址，"title" 为标题。返回时先在网页里后退。
 */
class X5WebViewActivity : BaseActivity<ActivityX5Binding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityX5Binding = ActivityX5Binding::inflate

    override fun initData() {
        binding.rlTitle.tvTitle.text = intent.getStringExtra("title")
        binding.rlTitle.ivBack.setOnClickListener { goBack() }
        val webSettings = binding.forumContext.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // 链接在本页打开，不跳到外部浏览器
        binding.forumContext.webViewClient = WebViewClient()
        // Without a "url" extra nothing is loaded.
        intent.getStringExtra("url")?.let { binding.forumContext.loadUrl(it) }
    }

    private fun goBack() {
        if (binding.forumContext.canGoBack()) {
            binding.forumContext.goBack()
        } else {
            finish()
        }
    }

    /**
     * When the page has no history, the key falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.forumContext.canGoBack()) {
            binding.forumContext.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        binding.forumContext.destroy()
        super.onDestroy()
    }
}
