package com.walletconnect

import com.walletconnect.PresenterBase as Message

/**
 * Connection event that wraps a single received message.
 */
data class OnMessageReceived(val message: Message) : ConnectionEvent()
