/*
 * Receives JSON messages from a dApp page's JavaScript and routes each one, by its name field, to
 * one of four listener callbacks. For ecRecover it instead answers directly through sendAddress.
 * postMessage parses the message, maps the name to a DAppMethod, then builds a WebAppRequest,
 * WebAppChangeChain, WebAppSign or WebAppTransaction carrying the page's id so the reply can be
 * matched. Signing payloads arrive as hex in object.data and are decoded by extractData before
 * emitSign or the typed-message branch passes them on.
 */
package com.walletconnect

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.veltero.app.ui.fragment.web.DAppMethod
import com.veltero.app.ui.fragment.web.VelteroWebView
import com.veltero.app.ui.fragment.web.WebAppChangeChain
import com.veltero.app.ui.fragment.web.WebAppRequest
import com.veltero.app.ui.fragment.web.WebAppSign
import com.veltero.app.ui.fragment.web.WebAppTransaction
import java.security.SignatureException
import org.json.JSONException
import org.json.JSONObject
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

class DAppJsBridge(
    webView: VelteroWebView,
    val onRequest: WebListenerDispatcher,
    val onSign: WebListenerDispatcher,
    val onTransaction: WebListenerDispatcher,
    val onChangeChain: WebListenerDispatcher
) {
    val webView: WebView = webView
    /**
     * The flag only chooses how message is shown: the bytes are decoded as text when true,
     * otherwise shown as 0x-prefixed hex. For example, bytes 0x68 0x69 become "hi" or "0x6869".
     */
    fun emitSign(id: Long, signData: ByteArray, isTypedMessage: Boolean) {
        val message = if (isTypedMessage) String(signData) else Numeric.toHexString(signData)
        onSign(
            WebAppSign(
                id = id,
                message = message,
                signData = signData,
                isTypedMessage = false
            )
        )
    }

    @JavascriptInterface
    @Throws(SignatureException::class, JSONException::class)
    fun postMessage(json: String) {
        val root = JSONObject(json)
        println(root)
        val id = root.getLong("id")
        val method = when (root.getString("name")) {
            "signMessage" -> DAppMethod.SIGNMESSAGE
            "signPersonalMessage" -> DAppMethod.SIGNPERSONALMESSAGE
            "signTransaction" -> DAppMethod.SIGNTRANSACTION
            "signTypedMessage" -> DAppMethod.SIGNTYPEDMESSAGE
            "ecRecover" -> DAppMethod.ECRECOVER
            "watchAsset" -> DAppMethod.WATCHASSET
            "addEthereumChain" -> DAppMethod.ADDETHEREUMCHAIN
            "switchEthereumChain" -> DAppMethod.SWITCHETHEREUMCHAIN
            "requestAccounts" -> DAppMethod.REQUESTACCOUNTS
            else -> DAppMethod.UNKNOWN
        }
        // Names mapped to WATCHASSET, ADDETHEREUMCHAIN or UNKNOWN fall to the empty branch, so no
        // listener is called for them.
        when (method) {
            DAppMethod.REQUESTACCOUNTS -> {
                onRequest(WebAppRequest(id = id))
            }
            DAppMethod.SWITCHETHEREUMCHAIN -> {
                onChangeChain(WebAppChangeChain(id = id, chainId = root.getJSONObject("object").getString("chainId")))
            }
            DAppMethod.ECRECOVER -> {
                val data = root.getJSONObject("object")
                val signature = data.getString("signature")
                val message = data.getString("message")
                val network = data.getString("network")
                val hash = Numeric.hexStringToByteArray(message)
                // The signature must be 0x followed by 130 hex digits (65 bytes): r keeps the 0x
                // plus 64 digits, s takes the next 64 and v the last two. A shorter string throws
                // StringIndexOutOfBoundsException.
                val r = signature.substring(0, 66)
                val s = "0x" + signature.substring(66, 130)
                val v = "0x" + signature.substring(130, 132)
                // The prefix declares the length of the decoded message, as in a personal signature.
                val prefix = "\u0019Ethereum Signed Message:\n${hash.size}"
                val prefixed = ByteArray(prefix.toByteArray().size + hash.size)
                System.arraycopy(prefix.toByteArray(), 0, prefixed, 0, prefix.toByteArray().size)
                System.arraycopy(hash, 0, prefixed, prefix.toByteArray().size, hash.size)
                // web3j hashes the prefixed bytes with Keccak-256 and recovers the signer's public
                // key, throwing SignatureException if v or the signature cannot be recovered.
                val pubKey = Sign.signedMessageToKey(prefixed, Sign.SignatureData(Numeric.hexStringToByteArray(v)[0], Numeric.hexStringToByteArray(r), Numeric.hexStringToByteArray(s)))
                // getAddress hashes the hex public key and keeps the last 20 bytes, giving the
                // address as 40 hex digits.
                val address = Keys.getAddress(pubKey.toString(16))
                sendAddress(
                    webView = webView,
                    network = network,
                    address = address,
                    id = id,
                )
            }
            DAppMethod.SIGNPERSONALMESSAGE -> {
                emitSign(id, extractData(root), true)
            }
            DAppMethod.SIGNTYPEDMESSAGE -> {
                val signData = extractData(root)
                val message = root.getJSONObject("object").getString("raw")
                onSign(
                    WebAppSign(
                        id = id,
                        message = message,
                        signData = signData,
                        isTypedMessage = true
                    )
                )
            }
            DAppMethod.SIGNMESSAGE -> {
                emitSign(id, extractData(root), false)
            }
            // The whole parsed message is passed on, leaving the listener to read the transaction
            // fields from it.
            DAppMethod.SIGNTRANSACTION -> {
                onTransaction(
                    WebAppTransaction(
                        id = id,
                        data = root
                    )
                )
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun extractData(root: JSONObject) = Numeric.hexStringToByteArray(root.getJSONObject("object").getString("data"))
    }
}
