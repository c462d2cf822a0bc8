package com.veltero.app.exception

import java.io.IOException

/**
 * A server answered with a status other than 200; the message is the error text of its body.
 * An IOException, so OkHttp hands it to the caller of the call.
 */
class NetworkException(message: String) : IOException(message)
