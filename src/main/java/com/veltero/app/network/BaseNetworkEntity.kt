package com.veltero.app.network

/**
 * Base of the classes read from and written to the servers as JSON.
 */
abstract class BaseNetworkEntity
