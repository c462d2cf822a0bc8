/*
 * Holds the proxy candidates for an OkHttp address along with route bookkeeping for a call. The
 * init block fixes the proxy list once, before any route is tried. hasNext then reports whether
 * untried proxies or postponed routes remain.
 */
package com.walletconnect

import java.net.Proxy
import java.net.URI
import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

class RouteSelector(
    @JvmField val address: Address,
    @JvmField val routeDatabase: RouteDatabase,
    call: RealCall,
    @JvmField val eventListener: EventListener
) {
    @JvmField val call: Call = call

    /** List of proxies (or NO_PROXY fallback). */
    @JvmField var proxies: List<Proxy> = emptyList()

    @JvmField var inetSocketAddresses: List<Any?> = emptyList()

    @JvmField val postponedRoutes = ArrayList<Any?>()

    /** Current proxy index into [proxies]. */
    @JvmField var nextProxyIndex: Int = 0

    init {
        val url = address.url
        val proxy = address.proxy
        // An explicit address proxy wins outright, and a URI without a host skips the selector. A
        // selector returning null or empty falls back to a single NO_PROXY entry, so the list is
        // never empty and a fresh selector starts with hasNext true.
        val list: List<Proxy> = if (proxy != null) {
            listOf(proxy)
        } else {
            val uri: URI = url.toUri()
            if (uri.host == null) {
                immutableListOf(Proxy.NO_PROXY)
            } else {
                // Try the proxy selector.
                val proxiesOrNull: List<Proxy>? = address.proxySelector.select(uri)
                if (proxiesOrNull != null && !proxiesOrNull.isEmpty()) {
                    proxiesOrNull.toImmutableList()
                } else {
                    immutableListOf(Proxy.NO_PROXY)
                }
            }
        }
        proxies = list
        nextProxyIndex = 0
    }

    /** Whether there is another proxy or a postponed route to try. */
    fun hasNext(): Boolean {
        return nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()
    }
}
