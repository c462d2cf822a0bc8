package com.walletconnect

/**
 * Base of the web socket connection events (OnMessageReceived, OnConnectionClosing,
 * ConnectionClosedEvent). Scarlet's own WebSocket.Event is sealed, so these copies extend this one.
 */
abstract class ConnectionEvent
