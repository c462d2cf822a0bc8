/*
 * Finds a healthy connection for the call, wraps its codec in an Exchange, stores that exchange on
 * the call and proceeds down the chain with it attached. The call's state is checked and updated
 * under the call's own lock, and every connect failure is reported to the exchange finder before
 * it is thrown.
 */
package com.walletconnect

import java.io.IOException

/**
 * Opens a connection to the target server and proceeds to the next interceptor.
 */
object ConnectInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val realChain = chain as RealInterceptorChain
    val call = realChain.call
    synchronized(call) {
      check(call.expectMoreExchanges) { "released" }
      check(!call.responseBodyOpen)
      check(!call.requestBodyOpen)
    }
    val exchangeFinder = call.exchangeFinder!!
    val client = call.client
    val exchangeCodec = try {
      // Any method other than GET gets the extensive health checks.
      val doExtensiveHealthChecks = realChain.request.method != "GET"
      exchangeFinder.findHealthyConnection(
          realChain.connectTimeoutMillis,
          realChain.readTimeoutMillis,
          realChain.writeTimeoutMillis,
          client.pingIntervalMillis,
          client.retryOnConnectionFailure,
          doExtensiveHealthChecks,
      ).newCodec(client, realChain)
    } catch (e: RouteException) {
      exchangeFinder.trackFailure(e.lastConnectException)
      throw e
    } catch (e: IOException) {
      // Other I/O failures are also recorded, then thrown again as a RouteException.
      exchangeFinder.trackFailure(e)
      throw RouteException(e)
    }
    val connection = Exchange(call, call.eventListener, exchangeFinder, exchangeCodec)
    call.interceptorScopedExchange = connection
    call.exchange = connection
    synchronized(call) {
      call.requestBodyOpen = true
      call.responseBodyOpen = true
    }
    // Cancellation is checked only after the exchange is stored on the call.
    if (call.canceled) throw IOException("Canceled")
    return realChain.copy(exchange = connection).proceed(realChain.request)
  }
}
