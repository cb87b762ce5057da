/*
 * Shows the web page given in the intent's url extra, under an optional title; with no title the
 * whole header is hidden. Links tapped inside the page are loaded again by the activity with an
 * X-Accept-Language header that carries the device language.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import co.m4.drivu.databinding.ActivityGeneralWebViewBinding
import com.britevex.kandroid.visible
import java.util.Locale

open class GeneralWebView : ApplicationActivity() {
    private lateinit var url: String
    protected lateinit var binding: ActivityGeneralWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneralWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getStringExtra("url")?.let {
            binding.webview.loadUrl(it)
        }

        intent.getStringExtra("title")?.let {
            binding.headerTitle.text = it
        } ?: run {
            binding.header.visible = false
        }

        binding.backButton.setOnClickListener { backButtonPressed(it) }

        binding.webview.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the request itself, so every
            // navigation goes through the loadUrl call above with the header; a device set to
            // German, for example, sends de.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                binding.webview.loadUrl(request?.url.toString(), mapOf("X-Accept-Language" to Locale.getDefault().language))
                return true
            }
        }

    }

    /**
     * Open so that subclasses can replace the plain finish on back.
     */
    protected open fun backButtonPressed(view: View){
        finish()
    }
}
