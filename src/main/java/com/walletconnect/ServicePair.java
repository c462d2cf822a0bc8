package com.walletconnect;

public final class ServicePair {
    public final Headers firstService;
    public final RequestBody secondService;

    public ServicePair(Headers headers, RequestBody requestBody) {
        this.firstService = headers;
        this.secondService = requestBody;
    }
}
