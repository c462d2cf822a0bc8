/*
 * A connection event wrapping one received PresenterBase message; equality compares that message.
 */
package com.walletconnect

data class OnMessageReceived(val message: PresenterBase) : ConnectionEvent()
