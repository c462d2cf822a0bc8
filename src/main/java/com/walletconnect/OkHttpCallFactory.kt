package com.walletconnect

/**
 * The client itself serves as the call factory; no wrapper is made.
 */
class OkHttpCallFactory(okHttpClient: HttpClient) : HttpRequestEngine {
    @JvmField
    val httpCallFactory: HttpCallFactory = okHttpClient
}
