package com.veltero.app.ui.fragment.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.wallet.R
import android.webkit.WebChromeClient
import com.walletconnect.DAppJsBridge
import com.walletconnect.ProviderWebViewClient
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * WebView that reads the bundled provider script and hands it to its WebViewClient,
 * together with a config script built from the selected network.
 */

class VelteroWebView(
    context: Context,
    attrs: AttributeSet?,
) : WebView(context, attrs) {

    // The provider script, read from the raw resources.
    val providerJs: String

    // Callback for requests to open a new window.
    var actionNewWindow: ((url: String) -> Unit)? = null

    // Listener on progress change
    var progressFlow = MutableStateFlow(0)

    /**
     * Read by reload(); when null, the config script falls back to chain id 1 and the default RPC
     * URL.
     */
    var network: BalanceNetworkEntity? = null

    init {
        // Load the wallet script
        val inputStream = resources.openRawResource(R.raw.provider)
        // use closes the stream once the whole resource is read, so providerJs is set before the
        // client below receives it.
        providerJs = inputStream.bufferedReader().use { it.readText() }

        // Enable javascript
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // Set the client that receives the provider script
        webViewClient = ProviderWebViewClient(providerJs) { url -> actionNewWindow?.invoke(url) }

        // Set the chrome client for this WebView
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressFlow.value = newProgress
            }
        }

        // Fit view to our requested settings
        setInitialScale(1)
    }

    override fun loadUrl(url: String) {
        // The url is stored on the client before loading, and reload() reads it back when nothing
        // is loaded yet.
        if (webViewClient is ProviderWebViewClient && !url.startsWith("javascript:")) {
            (webViewClient as ProviderWebViewClient).currentUrl = url
        }

        super.loadUrl(url)
    }

    override fun reload() {
        val client = webViewClient
        // reload() does nothing unless the client is an i12.
        if (client is ProviderWebViewClient) {
            // Rebuilt on every reload so a network change takes effect; never null here, because
            // chainId falls back to 1.
            client.injectedScript = buildProviderScript(
                chainId = network?.chainId ?: 1L,
                rpcUrl = network?.rpcs?.firstOrNull() ?: defaultRpcUrl
            )

            // With no page loaded, the last url passed to loadUrl is loaded, or a default page if
            // there is none; otherwise the page reloads itself through JavaScript.
            if (url == null) {
                val currentURL = client.currentUrl
                loadUrl(currentURL ?: "https://www.google.com/")
            } else {
                loadUrl("javascript:window.location.reload( true )")
            }
        }
    }

    fun setOnPageChange(function: (url: String) -> Unit) {
        if (webViewClient is ProviderWebViewClient) {
            (webViewClient as ProviderWebViewClient).onPageFinished = { function(it.orEmpty()) }
        }
    }

    /**
     * Exposes the given interface to page scripts under the name `_tw_`.
     */
    fun setWebAppInterface(webAppInterface: DAppJsBridge) {
        // Page scripts reach this object as window._tw_, which postMessage in the config script
        // calls with a JSON string.
        addJavascriptInterface(webAppInterface, "_tw_")
    }

    companion object {
        /** The node a page's provider uses before a network is known (setting veltero.url.infura). */
        val defaultRpcUrl: String
            get() = System.getProperty("veltero.url.infura", "https://mainnet.infura.io/v3/YOUR_INFURA_PROJECT_ID")

        fun buildProviderScript(rpcUrl: String, chainId: Long?): String? {
            // Without a chain id, no script is built and callers get null.
            if (chainId == null) return null

            // Build the provider config script. This is equivalent to the following:
            // `wallet.ethereum = new wallet.Provider(config);`
            // `window.ethereum = wallet.ethereum;`
            // `wallet.postMessage = (json) => { window._tw_.postMessage(JSON.stringify(json)); };

            return """
        (function() {
            var config = {                
                ethereum: {
                    chainId: $chainId,
                    rpcUrl: "$rpcUrl",
                    isMetaMask: true
                },
                isDebug: false
            };
            wallet.ethereum = new wallet.Provider(config);
            wallet.postMessage = (json) => {
                window._tw_.postMessage(JSON.stringify(json));
            }
            window.ethereum = wallet.ethereum;
        })();
        """
        }
    }
}
