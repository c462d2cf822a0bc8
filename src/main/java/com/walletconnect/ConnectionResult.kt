package com.walletconnect

/**
 * Base of the connection events that carry a web socket event (EventWrapper), among the other
 * BaseMarker3 events. Scarlet's own Event.OnWebSocket is sealed, so the copy extends this one.
 */
abstract class ConnectionResult : BaseMarker3()
