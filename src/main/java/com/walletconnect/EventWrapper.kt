/*
 * Wraps a connection event as a connection result, printed as Event(...).
 */
package com.walletconnect

data class EventWrapper(val event: ConnectionEvent) : ConnectionResult() {
    override fun toString() = "Event(event=$event)"
}
