/*
 * Runs a JavaScript string in a WebView when executed as a Runnable. Mode 0 passes a
 * ScriptResultCallback built with 4; any other mode passes one built with 2.
 */
package com.walletconnect

import android.webkit.WebView

class WebViewScriptRunner(
    val webView: WebView,
    val script: String,
    val mode: Int
) : Runnable {
    /**
     * evaluateJavascript must run on the WebView's UI thread, so this runnable needs to be posted
     * there.
     */
    override fun run() {
        when (mode) {
            0 -> webView.evaluateJavascript(
                script,
                ScriptResultCallback(4)
            )

            else -> webView.evaluateJavascript(
                script,
                ScriptResultCallback(2)
            )
        }
    }
}
