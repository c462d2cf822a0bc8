/*
 * Exposes an OkHttp client as the call factory behind an HTTP request engine.
 */
package com.walletconnect
import okhttp3.Call.Factory as HttpCallFactory
import okhttp3.OkHttpClient as HttpClient

class OkHttpCallFactory(okHttpClient: HttpClient) : HttpRequestEngine {
    @JvmField
    val httpCallFactory: HttpCallFactory = okHttpClient
}
