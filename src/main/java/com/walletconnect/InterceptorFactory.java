/*
 * A CallInterceptor that has the chain create the call from the request and settings, then wraps
 * that call in a TypefaceSpanHolder together with this interceptor.
 */
package com.walletconnect;

public final class InterceptorFactory implements CallInterceptor {
    public final InterceptorDelegate delegate;

    public InterceptorFactory(InterceptorDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ArrayIterators intercept(MethodInfo request, CallSettings prefs, CallChannel chain) {
        return new TypefaceSpanHolder(this, chain.createCall(request, prefs));
    }
}
