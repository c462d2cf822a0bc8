/*
 * Pairs a Dispatcher2 with a Request2 and adds a mutable timestamp that this class never sets.
 */
package com.walletconnect;

public final class TrackedCall extends AbstractTask {

    public final Dispatcher2 dispatcher;

    public final Request2 request;

    public long timestamp;

    public TrackedCall(Dispatcher2 dispatcher2, Request2 request2) {
        super();
        this.dispatcher = dispatcher2;
        this.request = request2;
    }


}
