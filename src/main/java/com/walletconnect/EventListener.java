/*
 * Receiver contract: it exposes a state callback and takes events and error promises.
 */
package com.walletconnect;

public interface EventListener {
    TaskCallback getState();

    void onEvent(ChannelEvent event);

    void onError(ChannelPromise2 channelPromise2);
}
