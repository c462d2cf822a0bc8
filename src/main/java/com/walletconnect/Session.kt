package com.walletconnect

/**
 * Being a data class, two sessions are equal when both fields are equal.
 */
data class Session(
    val webSocket: WebSocketConnection,
    val webSocketDisposable: SessionDisposable
)
