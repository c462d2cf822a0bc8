/*
 * Immutable pair that holds an OkHttp Headers object alongside a RequestBody, set once in the
 * constructor.
 */
package com.walletconnect;

import okhttp3.Headers;
import okhttp3.RequestBody;

public final class ServicePair {
    public final Headers firstService;
    public final RequestBody secondService;

    public ServicePair(Headers headers, RequestBody requestBody) {
        this.firstService = headers;
        this.secondService = requestBody;
    }
}
