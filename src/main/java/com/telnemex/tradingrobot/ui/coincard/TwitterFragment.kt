package com.telnemex.tradingrobot.ui.coincard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telnemex.tradingrobot.databinding.FragmentTwitterBinding
import com.telnemex.tradingrobot.ui.base.BaseFragment
import java.util.Locale

/**
 * The TWITTER page of the coin card: a Twitter search for the pair's base coin as a cashtag.
 */
class TwitterFragment : BaseFragment() {
    private var pair = ""

    lateinit var mBinding: FragmentTwitterBinding
    lateinit var webView: WebView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTwitterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            pair = it.getString("pair", "")
        }
        initWebView()
    }

    private fun initWebView() {
        webView = mBinding.webView
        // Twitter's pages need JavaScript; links open in this WebView, not in a browser.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // "btc/usdt" searches for $BTC (%24 is the dollar sign).
        val coin = pair.substringBefore("/").uppercase(Locale.getDefault())
        webView.loadUrl("https://twitter.com/search?q=%24$coin")
    }
}
