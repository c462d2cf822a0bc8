package com.walletconnect;

/**
 * Gives out ChannelPromise2 instances through promise().
 */
public interface ChannelPromiseProvider {
    ChannelPromise2 promise();
}
