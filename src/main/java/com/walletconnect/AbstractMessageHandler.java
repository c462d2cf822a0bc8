/*
 * Base handler that passes every downstream event on unchanged, so a subclass overrides only the
 * events it needs to handle. Each of the nine callbacks calls the matching propagate method on the
 * context it was given, forwarding the value or error where there is one.
 */
package com.walletconnect;

import java.io.IOException;

public abstract class AbstractMessageHandler extends ChannelHandlerAdapter implements DownstreamListener {

    @Override
    public void onStart(ChannelContext ctx) {
        ctx.propagateStart();
    }

    @Override
    public void onError(ChannelContext ctx, Throwable err) {
        ctx.propagateError(err);
    }

    @Override
    public void onComplete(ChannelContext ctx) {
        ctx.propagateComplete();
    }

    /**
     * Close is the only callback that can throw IOException, and it lets propagateClose's
     * exception pass straight up.
     */
    @Override
    public void onClose(ChannelContext ctx) throws IOException {
        ctx.propagateClose();
    }

    @Override
    public void onValue(ChannelContext ctx, Object value) {
        ctx.propagateValue(value);
    }

    @Override
    public void onAbort(ChannelContext ctx) {
        ctx.propagateAbort();
    }

    @Override
    public void onDispose(ChannelContext ctx) {
        ctx.propagateDispose();
    }

    @Override
    public void onEmit(ChannelContext ctx, Object value) {
        ctx.propagateEmit(value);
    }

    @Override
    public void onReset(ChannelContext ctx) {
        ctx.propagateReset();
    }
}
