/*
 * Shows an HTML fragment from the intent's "url" extra in a WebView, with the "title" extra in the
 * title bar. The fragment is wrapped in a page whose viewport and styles fit videos and images to
 * the screen width. initData applies the settings and installs both clients before loading, so the
 * first load already uses them. The chrome client moves the page's fullscreen video view into the
 * fullVideo container, switching to landscape and a fullscreen window, and reverses this on hide.
 * The view client shows the progress indicator from page start until the page finishes.
 */
package com.example.gexiaotu.activity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityVideoBinding
import com.example.gexiaotu.myUtils.Constant

class VideoWebActivity : BaseActivity<ActivityVideoBinding>() {

    /**
     * Holds the view handed over by onShowCustomView; onHideCustomView removes it from fullVideo,
     * and returns early if no view was ever shown.
     */
    private var customView: View? = null

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            customView = view
            binding.fullVideo.visibility = View.VISIBLE
            binding.fullVideo.addView(customView)
            binding.fullVideo.bringToFront()
            // Landscape plus FLAG_FULLSCREEN give the video the whole screen; onHideCustomView
            // reverses both with portrait and clearFlags.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        override fun onHideCustomView() {
            if (customView == null) {
                return
            }
            binding.fullVideo.removeView(customView)
            binding.fullVideo.visibility = View.GONE
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityVideoBinding = {
        ActivityVideoBinding.inflate(it)
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = intent.getStringExtra("title")
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        setWebView()
        binding.webView.webChromeClient = MyWebChromeClient()
        binding.webView.webViewClient = MyWebViewClient()
        // The extra holds HTML body content, not an address; the non-null assertion throws if the
        // extra is missing.
        val html = getHtmlData(intent.getStringExtra("url")!!)
        // Using Constant.imageUrl as the base URL lets relative image and video paths in the
        // fragment resolve against it.
        binding.webView.loadDataWithBaseURL(Constant.imageUrl, html, "text/html", "utf-8", null)
    }

    /**
     * For example, a body of <video src="a.mp4"></video> becomes
     * <html><head>...</head><body><video src="a.mp4"></video></body></html>, and the style rules
     * stretch the video to full width while keeping images no wider than the screen.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>video{width:100%; height:auto;} img{max-width: 100%; width:auto; height:auto;}" + "body{background:#FFFFFF}" + "</style>" +
                "</head>"
        return "<html>$head<body>$bodyHTML</body></html>"
    }

    private fun setWebView() {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        //是否显示缩放按钮，默认false
        webSettings.builtInZoomControls = true
        //设置此属性,可任意比例缩放。
        webSettings.setSupportZoom(true)
        //加载较大的Html页面。
        webSettings.loadWithOverviewMode = true
        // 加载的页面自适应手机屏幕
        webSettings.useWideViewPort = true
        // SINGLE_COLUMN reflows content to the view width, working together with the viewport meta
        // tag added in getHtmlData.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progress.visibility = View.VISIBLE

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progress.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView's resources once the activity has been destroyed.
        binding.webView.destroy()
    }

}
