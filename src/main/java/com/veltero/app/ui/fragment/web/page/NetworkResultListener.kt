/*
 * Applies a network picked in the network dialog to the page fragment's web view, the injected
 * page script and the view model, in that order.
 */
package com.veltero.app.ui.fragment.web.page

import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import org.json.JSONObject

class NetworkResultListener(private val fragment: WebPageFragment): (NetworkDialogResult) -> Unit {

    override fun invoke(result: NetworkDialogResult) {
        val network = result.network
        fragment.webView?.network = network
        fragment.webView?.let { webView ->
            // Only posted to the page when the current wallet has a public key
            val publicKey = fragment.viewModel.wallet.value?.publicKey
            if (publicKey != null) {
                // JSONObject.quote escapes and quotes the strings so they are valid JavaScript
                // literals; the key is lowercased first.
                webView.post {
                    webView.evaluateJavascript(
                        "window.ethereum.setConfig2(${JSONObject.quote(publicKey.lowercase())}, ${network.chainId}, ${JSONObject.quote(network.rpcs.firstOrNull().toString())}, false);window.ethereum.emitChainChanged(\"${network.chainId}\");",
                        null
                    )
                }
            }
        }
        fragment.viewModel.setNetwork(network)
    }
}
