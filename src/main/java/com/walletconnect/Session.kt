/*
 * Holds a web socket connection and a disposable together as one value.
 */
package com.walletconnect

import com.tinder.scarlet.WebSocket as WebSocketConnection

data class Session(
    val webSocket: WebSocketConnection,
    val webSocketDisposable: Disposable
)
