package com.walletconnect

/**
 * A failed operation of a blockchain protocol (declared by ProtocolManager and BaseProtocol).
 */
class ProtocolOperationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
