/*
 * Holds the mutable state for an API request: a result builder, two empty lists, shared defaults,
 * and session, title and client fields that the constructor leaves null.
 */
package com.walletconnect;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApiRequestState {

    public final ResultBuilder builder;

    public final ArrayList items;

    public final ArrayList entries;

    public final RequestDefaults defaults;
    public SessionClient session;
    public String title;
    public ClientHandle client;

    public ApiRequestState() {

        this.builder = new ResultBuilder();
        this.items = new ArrayList();
        this.entries = new ArrayList();
        // Every instance points at the same RequestDefaults.INSTANCE.
        this.defaults = RequestDefaults.INSTANCE;
        // Reading this static field initializes DispatcherProvider if it is not loaded yet. The
        // value is kept only in a local.
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
    }
}
