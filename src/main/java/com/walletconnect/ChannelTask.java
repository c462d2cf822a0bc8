/*
 * Runs one of three actions on a ChannelManager, chosen by taskType. Type 0 ends a reconnect
 * backoff and starts connecting. Type 1 starts connecting only while the state is IDLE. Any other
 * value logs termination and removes the channel from its owner's registries.
 */
package com.walletconnect;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.ConnectivityState;

public final class ChannelTask implements Runnable {
    public final ChannelManager channel;
    public final int taskType;

    public ChannelTask(ChannelManager channel, int taskType) {
        this.taskType = taskType;
        this.channel = channel;
    }

    @Override
    public final void run() {
        ChannelManager channel = this.channel;
        switch (taskType) {
            case 0:
                // Clearing reconnectTask before the state change shows that no backoff task is
                // pending once connecting begins.
                channel.reconnectTask = null;
                channel.channelLogger.log(ChannelLogger$ChannelLogLevel.INFO, "CONNECTING after backoff");
                ChannelManager.setState(channel, ConnectivityState.CONNECTING);
                ChannelManager.startNewTransport(channel);
                break;
            case 1:
                // If the state is no longer IDLE when the task runs, the request is dropped
                // without logging.
                if (channel.stateInfo.state != ConnectivityState.IDLE) {
                    return;
                }
                channel.channelLogger.log(ChannelLogger$ChannelLogLevel.INFO, "CONNECTING as requested");
                ChannelManager.setState(channel, ConnectivityState.CONNECTING);
                ChannelManager.startNewTransport(channel);
                break;
            default:
                channel.channelLogger.log(ChannelLogger$ChannelLogLevel.INFO, "Terminated");
                // The owner's managed channel drops this channel from its subchannels and drops
                // its log id from the channelz registry entries.
                ChannelRef ref = channel.callback;
                ((ManagerImpl) ref.owner).managedChannel.subchannels.remove(channel);
                ((ManagerImpl) ref.owner).managedChannel.channelzRegistry.entries.remove(Long.valueOf(channel.getLogId().id));
                io.grpc.internal.h.k(((ManagerImpl) ref.owner).managedChannel);
        }
    }
}
