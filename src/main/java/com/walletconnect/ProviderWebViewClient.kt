/*
 * WebView client that injects a provider script on each page start, sends external-app schemes out
 * of the web view and reports page loads to callbacks. The generated script is built on the first
 * page start and cached in injectedScript. providerJs runs first and that script second, on every
 * later start as well. Phone, messenger, mail and market links become ACTION_VIEW intents, while
 * other non-redirect navigations go to onNavigate.
 */
package com.walletconnect

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.veltero.app.ui.fragment.web.VelteroWebView

class ProviderWebViewClient(
  private val providerJs: String,
  val onNavigate: ((String) -> Unit)?,
): WebViewClient() {

  var injectedScript:String?=null
  var currentUrl:String?=null
  var onPageFinished: ((String?) -> Unit)?=null

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    onPageFinished?.invoke(url)
  }

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    currentUrl = url
    // The script is built once and reused on later page starts; views other than VelteroWebView
    // get none, so nothing is injected.
    if (injectedScript == null) {
      injectedScript = when (view) {
        is VelteroWebView -> VelteroWebView.buildProviderScript(VelteroWebView.defaultRpcUrl, 1L)
        else -> null
      }
    }
    injectedScript?.let {
      view.evaluateJavascript(providerJs, null)
      view.evaluateJavascript(it, null)
    }
  }

  override fun onReceivedSslError(
    view: WebView?,
    handler: SslErrorHandler?,
    error: SslError?
  ) {
    // Cancelling makes every certificate error abort the load; no error is passed through.
    handler?.cancel()
    println("$error")
  }

  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
    val startWith = arrayOf(
      "tel:",
      "tg:",
      "telegram:",
      "mailto:",
      "viber:",
      "whatsapp:",
      "market:"
    ).toList()
    val url = request.url
    startWith.forEach {
      // Matching is a case-sensitive prefix test, so "mailto:x" matches while "MAILTO:x" does not.
      if (url.toString().startsWith(it)) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
          data = url
        }
        try {
          view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          println("$e")
        }
        // The web view stops loading after the hand-off, whether or not an app took the intent.
        view.stopLoading()
        return true
      }
    }
    // A non-redirect load with a listener is reported and left to the web view (false); redirects,
    // and loads without a listener, are reloaded through loadUrl and reported as handled.
    if (!request.isRedirect && onNavigate != null) {
      onNavigate.invoke(request.url.toString())
      return false
    } else {
      view.loadUrl(url.toString())
    }
    return true
  }
}
