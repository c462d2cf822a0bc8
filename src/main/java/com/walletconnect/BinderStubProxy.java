/*
 * Exposes a remote IBinder as a RemoteServiceApi, with all behaviour, including the byte
 * truncation limit, inherited from RemoteProxyBase.
 */
package com.walletconnect;

import android.os.IBinder;

public final class BinderStubProxy extends RemoteProxyBase implements RemoteServiceApi {
    public BinderStubProxy(IBinder remote, String interfaceDescriptor, int truncateLimitBytes) {
        super(remote, interfaceDescriptor, truncateLimitBytes);
    }
}
