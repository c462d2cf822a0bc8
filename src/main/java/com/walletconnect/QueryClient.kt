/*
 * Turns operations into QueryCall objects and owns the resources they run on: a coroutine scope
 * and a TransportInterceptor that both use the IO dispatcher and the two transports.
 */
package com.walletconnect

import java.io.Closeable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class QueryClient(
    primarySource: HttpTransport,
    val adapters: AdapterContext,
    val secondarySource: Transport,
    interceptors: ArrayList<*>,
    listener: ClientListenerImpl,
) : Closeable {
    val primarySource: Transport = primarySource
    val interceptors: List<*> = interceptors
    val listener: ClientListener = listener
    val coroutineScope: DispatcherScope
    val subscriber: TransportInterceptor

    /**
     * The same dispatcher backs both the scope and the interceptor, so their work shares one
     * thread pool.
     */
    init {
        val dispatcher: CoroutineDispatcher = IoDispatchers.IO
        coroutineScope = DispatcherScope(dispatcher, CoroutineScope(dispatcher))
        subscriber = TransportInterceptor(primarySource, secondarySource, dispatcher)
    }

    override fun close() {
        coroutineScope.scope.cancel()
        primarySource.dispose()
        secondarySource.dispose()
    }

    fun query(query: QueryOperation): QueryCall {
        return QueryCall(this, query)
    }
}
