package com.walletconnect

import com.walletconnect.EmptyBase as ConnectionState

/**
 * Connection state pairing a session with its retryCount.
 */
data class ConnectingState(val session: Session, val retryCount: Int) : ConnectionState() {
    override fun toString(): String = "Connecting(session=$session, retryCount=$retryCount)"
}
