package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppConfig

/**
 * Online customer service, opened from CSCenterActivity without extras: the service chat page on
 * the app's H5 server in a WebView.
 */
class OnlineCSActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(AppConfig.h5BaseUrl.trimEnd('/') + "/onlineService.html")
    }
}
