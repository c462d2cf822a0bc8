package com.walletconnect

import org.web3j.protocol.core.Response

/**
 * An error that a JSON-RPC node returned instead of a result, with the node's message.
 */
class ResponseErrorException(message: String?) : Exception(message)

fun handleResponseError(error: Response.Error, message: String?): Nothing =
    throw ResponseErrorException(message ?: error.message)
