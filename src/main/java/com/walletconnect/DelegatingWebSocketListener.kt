/*
 * Forwards each WebSocket event to a replaceable delegate; while no delegate is set, events are
 * dropped and reported as unhandled.
 */
package com.walletconnect

class DelegatingWebSocketListener: WebSocketListener {
    /**
     * Can be swapped at any time, and each callback reads it only once per call.
     */
    var delegate: WebSocketListener? = null
    override fun onText(text: String): Boolean {
        return delegate?.onText(text) ?: false
    }

    override fun onBytes(bytes: ByteString3): Boolean {
        return delegate?.onBytes(bytes) ?: false
    }

    override fun onClose(code: Int, reason: String?): Boolean {
        return delegate?.onClose(code, reason) ?: false
    }

    override fun cancel() {
        delegate?.cancel()
    }
}
