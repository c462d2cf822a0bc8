/*
 * State value pairing a session with its retry count, printed as "Connecting(...)".
 */
package com.walletconnect

data class ConnectingState(val session: Session, val retryCount: Int) : EmptyBase() {
    override fun toString(): String = "Connecting(session=$session, retryCount=$retryCount)"
}
