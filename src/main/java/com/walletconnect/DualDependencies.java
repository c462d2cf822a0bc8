/*
 * Pairs an HttpRequest with a CachedResponse as an immutable value. EMPTY is a single shared
 * EmptyHolder4 instance.
 */
package com.walletconnect;

public final class DualDependencies {
    public final HttpRequest primary;
    public static final EmptyHolder4 EMPTY = new EmptyHolder4();
    public final CachedResponse secondary;

    public DualDependencies(HttpRequest httpRequest, CachedResponse cachedResponse) {
        this.primary = httpRequest;
        this.secondary = cachedResponse;
    }
}
