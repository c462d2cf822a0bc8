/*
 * Event carrying the Scarlet shutdown reason for a closed connection, with a readable label.
 */
package com.walletconnect

import com.tinder.scarlet.ShutdownReason

data class ConnectionClosedEvent(val shutdownReason: ShutdownReason) : ConnectionEvent() {

    override fun toString(): String {
        return "OnConnectionClosed(shutdownReason=$shutdownReason)"
    }
}
