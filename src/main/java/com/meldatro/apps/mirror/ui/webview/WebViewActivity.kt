package com.meldatro.apps.mirror.ui.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebViewActivityBinding
import base.BaseActivity
import com.meldatro.apps.mirror.R
import webview.WebViewModel

class WebViewActivity : BaseActivity<WebViewActivityBinding, WebViewModel>(R.layout.activity_webview, WebViewModel::class) {

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding.webView) {
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    binding.progressBar.progress = newProgress
                }

                override fun onReceivedTitle(view: WebView, title: String?) {
                    binding.titleText.text = title
                }
            }
            intent.getStringExtra(EXTRA_URL)?.let { loadUrl(it) }
        }
    }

    fun onClickClose(view: View) {
        finish()
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
