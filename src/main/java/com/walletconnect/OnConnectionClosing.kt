/*
 * Connection event that carries the ShutdownReason for a closing connection.
 */
package com.walletconnect

import com.tinder.scarlet.ShutdownReason

data class OnConnectionClosing(
    val shutdownReason: ShutdownReason
) : ConnectionEvent()
