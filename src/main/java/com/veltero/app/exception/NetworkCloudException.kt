package com.veltero.app.exception

import java.io.IOException

/**
 * The server at url could not be reached.
 */
class NetworkCloudException(val url: String) : IOException(url)
