/*
 * Outbound channel handler base that turns encodable messages into one or more outgoing messages
 * through the subclass's encode. Every other outbound operation is passed straight to the context.
 * write forwards messages that are not encodable, or that are pass-through, without touching them.
 * If encode yields one message, it is written with the caller's promise. If it yields several,
 * they are written with the void promise when the caller gave that. Otherwise writeAll joins each
 * write's future in a PromiseCollector, and finish ties the caller's promise to those futures.
 */
package com.walletconnect;

import java.net.SocketAddress;

public abstract class MessageEncoderHandler extends OutboundHandlerBase implements SocketOutboundHandler {
    /**
     * Each element is written and its future is counted and given the collector's listener; finish
     * is called only after the loop, so every write is registered before the caller's promise is
     * handed over.
     */
    public static void writeAll(ChannelContext ctx, MessageBuffer out, OutboundPromise promise) {
        PromiseCollector aggregator = new PromiseCollector(ctx.executor());
        for (int i = 0; i < out.size; i++) {
            CallbackFuture future = ctx.write(out.array[i]);
            // Both collector variants reject new promises once finishing has started
            switch (aggregator.mode) {
                case 1:
                    if ((AggregatedPromise) aggregator.finishPromise != null) {
                        throw new IllegalStateException("Adding promises is not allowed after finished adding");
                    }
                    break;
                default:
                    if ((AggregatedFuture) aggregator.finishPromise != null) {
                        throw new IllegalStateException("Adding promises is not allowed after finished adding");
                    }
                    break;
            }
            aggregator.checkState();
            aggregator.expectedCount++;
            future.addListener((CompletionListener) aggregator.listener);
        }
        aggregator.finish(promise);
    }

    public abstract void encode(ChannelContext channelContext, Object obj, MessageBuffer messageBuffer);

    @Override
    public final void flush(ChannelContext ctx) {
        ctx.flush();
    }

    @Override
    public final void connect(ChannelContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, OutboundPromise promise) {
        ctx.connect(remoteAddress, localAddress, promise);
    }

    @Override
    public final void disconnect(ChannelContext ctx, OutboundPromise promise) {
        ctx.disconnect(promise);
    }

    @Override
    public final void close(ChannelContext ctx, OutboundPromise promise) {
        ctx.close(promise);
    }

    @Override
    public final void read(ChannelContext ctx) {
        ctx.read();
    }

    @Override
    public final void write(ChannelContext ctx, Object msg, OutboundPromise promise) {
        MessageBuffer out = null;
        try {
            // Messages of other types pass through untouched
            if (!(msg instanceof EncodableMessage) && !(msg instanceof EncodableBuffer) || (msg instanceof PassThroughMessage)) {
                ctx.write(msg, promise);
                return;
            }
            out = MessageBuffer.newInstance();
            try {
                // The input message is released in the finally block whether encode returns or
                // throws, so once this path is taken the handler owns its reference.
                encode(ctx, msg, out);
            } finally {
                ReferenceReleaser.release(msg);
            }
            // Empty output is an error; the buffer is recycled and set to null so the outer
            // finally neither writes nor recycles it again.
            if (out.isEmpty()) {
                out.recycle();
                out = null;
                throw new MessageEncodingException(ClassNames.simpleClassName(this) + " must produce at least one message.");
            }
        } catch (MessageEncodingException e) {
            // Encoding exceptions pass through as they are, and any other throwable is wrapped, so
            // callers see one exception type.
            throw e;
        } catch (Throwable th) {
            throw new MessageEncodingException(th);
        } finally {
            if (out != null) {
                // Example: size 1 gives 0, a single write with the caller's promise; size 3 gives
                // 2, the multi-write path.
                int remaining = out.size - 1;
                if (remaining == 0) {
                    ctx.write(out.array[0], promise);
                } else if (remaining > 0) {
                    // A void promise has nothing to complete, so the writes skip aggregation.
                    if (promise == ctx.voidPromise()) {
                        OutboundPromise voidPromise = ctx.voidPromise();
                        for (int i = 0; i < out.size; i++) {
                            ctx.write(out.array[i], voidPromise);
                        }
                    } else {
                        writeAll(ctx, out, promise);
                    }
                }
                // The buffer is recycled only after its elements have been handed to ctx.write.
                out.recycle();
            }
        }
    }
}
