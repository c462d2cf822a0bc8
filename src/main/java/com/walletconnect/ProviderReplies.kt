package com.walletconnect

import android.webkit.WebView
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import java.util.Locale
import org.json.JSONObject

// Answers to the page's provider (res/raw/provider.js): each settles the request [id] that the page posted
// through window._tw_.postMessage.

/** Resolves request [id] of the provider window.[network] with [result] (a string). */
fun WebView.sendResponse(network: String, result: String, id: Long) =
    evaluateJavascript("window.$network.sendResponse($id, ${JSONObject.quote(result)});", null)

/** Rejects request [id] of window.ethereum with [message]. */
fun WebView.sendError(message: String, id: Long) =
    evaluateJavascript("window.ethereum.sendError($id, ${JSONObject.quote(message)});", null)

fun WebView.reportPageError(message: String, id: Long) = sendError(message, id)

/** Resolves an ecRecover request with the recovered [address]. */
fun sendAddress(webView: WebView, network: String, address: String, id: Long) =
    webView.sendResponse(network, "0x$address", id)

fun sendTransactionResult(webView: WebView, network: String, hash: String, id: Long) = webView.sendResponse(network, hash, id)

fun sendTransactionError(webView: WebView, message: String, id: Long) = webView.sendError(message, id)

/** Switches the page's provider to the chain of [event] and answers its switchEthereumChain request. */
fun WebView.sendChainChanged(event: ChangeChainEventData) {
    // Only the first rpc is used. If chainId is absent, the script receives the literal null.
    val rpc = event.network?.rpcs?.firstOrNull()
    val address = event.address
    val callbackId = event.data.id
    val chainId = event.data.chainId?.let { NavigationHelper.parseBigInteger(it) }?.toLong()
    if (rpc != null && address != null) {
        val lowercaseAddress = address.lowercase(Locale.ROOT)
        evaluateJavascript(
            "window.ethereum.setConfig2(\"$lowercaseAddress\", $chainId, \"$rpc\", false);" +
                "window.ethereum.emitChainChanged(\"$chainId\");" +
                "window.ethereum.sendResponse($callbackId, []);",
            null
        )
    } else {
        // Without both an rpc and an address (an unknown chain), the page gets an error for callbackId instead.
        sendError("Error", callbackId)
    }
}
