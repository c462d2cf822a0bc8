/*
 * Wraps one request and response over an HttpCodec, reporting each phase to an event listener and
 * feeding I/O failures back into connection health. Header writing, header reading and body
 * opening each report a failure to the listener, record it through trackFailure and rethrow it;
 * finishExchange reports body completion or failure, then hands the outcome to the call's
 * messageDone. trackFailure decides under the connection's lock whether the connection may take
 * new exchanges and counts route failures. upgradeToWebSocket ends the call's timeout and hands
 * the raw socket streams to the caller.
 */
package com.walletconnect

import java.io.IOException
import java.net.SocketException
import okhttp3.internal.http2.ErrorCode

/**
 * Transmits a single HTTP request and response pair, layering connection management and events
 * on the codec, which handles the actual I/O.
 */
class Exchange(
    val call: RealCall,
    val eventListener: DatabaseUtils,
    val finder: ConnectionFinder,
    val codec: HttpCodec
) {

    /**
     * Read once at construction; trackFailure and upgradeToWebSocket ask the codec again instead
     * of using this field.
     */
    val connection: HttpConnection = codec.connection()

    var responseDone = false
    /**
     * Set by trackFailure and never cleared in this class.
     */
    var failed = false

    /**
     * Records [e] if present, reports the finished request and response to the event listener
     * and passes the outcome on to the call.
     */
    fun finishExchange(requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
        // The failure is recorded first, so the connection flags are already updated when
        // messageDone runs.
        if (e != null) {
            trackFailure(e)
        }

        // Response events are reported before request events; with both flags set and an error,
        // the listener gets responseFailed and then requestFailed.
        if (responseDone) {
            if (e != null) {
                eventListener.responseFailed(call, e)
            } else {
                eventListener.responseBodyEnd(call)
            }
        }

        if (requestDone) {
            if (e != null) {
                eventListener.requestFailed(call, e)
            } else {
                eventListener.requestBodyEnd(call)
            }
        }

        return call.messageDone(this, responseDone, requestDone, e)
    }

    @Throws(SocketException::class)
    fun upgradeToWebSocket(): UpgradedStreams {
        // Throws IllegalStateException if the call's timeout was already exited, so the upgrade
        // can run only once per call.
        check(!call.timeoutExited)
        call.timeoutExited = true
        call.timeout.exit()

        val rz = codec.connection()
        val socket = rz.socket!!
        val source = rz.source!!
        val sink = rz.sink!!
        // A read timeout of zero means reads block with no limit.
        socket.soTimeout = 0
        rz.markNoNewExchanges()
        return UpgradedStreams(source, sink, this)
    }

    @Throws(IOException::class)
    fun openResponseBody(response: Response2): ContentSource {
        try {
            val contentType = Response2.header(response, "Content-Type")
            val contentLength = codec.reportedContentLength(response)
            val rawSource = codec.openResponseBodySource(response)
            val source = ResponseBodySource(this, rawSource, contentLength)
            return ContentSource(contentType, contentLength, source.buffer())
        } catch (e: IOException) {
            eventListener.responseFailed(call, e)
            trackFailure(e)
            throw e
        }
    }

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder? {
        try {
            val result = codec.readResponseHeaders(expectContinue)
            // Only a non-null builder is linked back to this exchange.
            if (result != null) result.exchange = this
            return result
        } catch (e: IOException) {
            eventListener.responseFailed(call, e)
            trackFailure(e)
            throw e
        }
    }

    /**
     * Marks this exchange failed and informs the finder, then updates the shared connection while
     * holding its monitor.
     */
    fun trackFailure(e: IOException) {
        failed = true
        finder.trackFailure(e)
        val connection = codec.connection()
        synchronized(connection) {
            if (e is StreamResetException) {
                when {
                    // For example, the first REFUSED_STREAM makes refusedStreamCount 1 and keeps
                    // the connection; the second makes it 2, stops new exchanges and adds one
                    // route failure.
                    e.errorCode == ErrorCode.REFUSED_STREAM -> {
                        // A single refused stream is tolerated before the connection is marked unusable.
                        connection.refusedStreamCount++
                        if (connection.refusedStreamCount > 1) {
                            connection.noNewExchanges = true
                            connection.routeFailureCount++
                        }
                    }
                    // Any other reset code, or CANCEL on a call that was not canceled, also stops
                    // new exchanges and counts a route failure.
                    e.errorCode != ErrorCode.CANCEL || !call.canceled -> {
                        connection.noNewExchanges = true
                        connection.routeFailureCount++
                    }
                    /* Keep the connection. */
                    else -> {
                    }
                }
            } else if (connection.http2Connection == null || e is ShutdownException) {
                // Errors other than stream resets retire a connection without an http2Connection,
                // or any connection on ShutdownException; other errors on a connection that has
                // one leave it usable.
                connection.noNewExchanges = true

                // Only a connection with no successful exchanges reports its route as failed to
                // the client and counts a route failure.
                if (connection.successCount == 0) {
                    HttpConnection.connectFailed(call.client, connection.route, e)
                    connection.routeFailureCount++
                }
            }
        }
    }

    @Throws(IOException::class)
    internal fun writeRequestHeaders(request: HttpRequest) {
        // On failure, requestFailed follows requestHeadersStart and requestHeadersEnd is not sent.
        try {
            eventListener.requestHeadersStart(call)
            codec.writeRequestHeaders(request)
            eventListener.requestHeadersEnd(call, request)
        } catch (e: IOException) {
            eventListener.requestFailed(call, e)
            trackFailure(e)
            throw e
        }
    }
}
