package com.lanrivia.chargingpile.ui.login

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppConfig

/**
 * Shows a web page. Extras: webViewType (privacy, privacyService, privacyLogout: the policy pages
 * on the app's server; any other type loads h5_url), h5_url, webViewTitle, webView_parameter
 * (query appended to h5_url).
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("webViewTitle")?.let { title = it }
        webView.loadUrl(pageUrl(intent.extras ?: Bundle()))
    }

    companion object {
        fun pageUrl(extras: Bundle): String {
            val type = extras.getString("webViewType")
            if (type == "privacy" || type == "privacyService" || type == "privacyLogout") {
                return AppConfig.h5BaseUrl.trimEnd('/') + "/privacy/" + type + ".html"
            }
            val url = extras.getString("h5_url") ?: ""
            val parameter = extras.getString("webView_parameter")
            if (parameter.isNullOrEmpty()) return url
            return url + (if (url.contains("?")) "&" else "?") + parameter
        }
    }
}
