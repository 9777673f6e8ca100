/*
 * Shows a web page under a title bar. initView reads the "title" and URL extras and sets up the
 * WebView. Back presses step through the page history before the activity closes, and onDestroy
 * releases the WebView before the activity finishes tearing down.
 */
package com.syvitor.lib_common.activity

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseActivity
import com.syvitor.lib_common.databinding.ActivityWebviewYyhBinding
import com.syvitor.lib_common.util.JumpUtil

/**
 * 网页：加载 [JumpUtil.EXTRA_URL]，标题栏显示 "title"（未传时显示网页标题）
 */
@Route(path = "/lib_common/activity/webActivity")
class WebViewActivity : BaseActivity<ActivityWebviewYyhBinding>() {

    override fun layoutId(): Int = com.syvitor.lib_common.R.layout.activity_webview_yyh

    override fun setDataListener() {}

    override fun initView() {
        // A missing title becomes the empty string, and that empty value is what later lets the
        // page's own title fill the bar.
        val title = intent.getStringExtra("title").orEmpty()
        binding.titleBar.setTitle(title)
        binding.titleBar.setOnBackClickListener { onBackPressed() }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // 页面内的链接仍在本页打开
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, receivedTitle: String?) {
                    // The bar text is replaced only when no title extra was given. A null page
                    // title is ignored.
                    if (title.isEmpty() && receivedTitle != null) binding.titleBar.setTitle(receivedTitle)
                }
            }
            // Without the URL extra, this loads the empty string.
            loadUrl(intent.getStringExtra(JumpUtil.EXTRA_URL).orEmpty())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The title bar's back button calls this too, so both go back in page history first.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
