/*
 * Drains messages from a channel into a list, then passes each collected message, then the
 * read-complete step, then any caught error to the channel's pipeline, in that order. Each call
 * makes one drain pass and returns. Whether the channel is closed depends on the end-of-input
 * result, the error type and whether the channel is still active. Whether reading is armed again
 * depends on flags checked at the end.
 */
package com.walletconnect;

import java.io.IOException;
import java.net.PortUnreachableException;
import java.util.ArrayList;

public final class ChannelReadLoop extends e6 {
    public final ArrayList readBuffer;
    public final m6 channel;

    public ChannelReadLoop(m6 channel) {
        super(channel);
        this.readBuffer = new ArrayList();
        this.channel = channel;
    }

    // Reads messages while the allocation handle allows it, then fires them through the pipeline.
    @Override
    public final void read() {
        ArrayList readBuffer = this.readBuffer;
        m6 channel = this.channel;
        ht1 config = ((ho5) channel).p2;
        yt1 pipeline = channel.e;
        fz1 handle = ((d2) (g6) channel.d).o();
        // Resets the handle's per-pass fields before the loop, so this pass counts only its own
        // reads.
        handle.a = config;
        handle.b = handle.i.a;
        handle.d = 0;
        handle.c = 0;
        while (true) {
            boolean closed = false;
            Throwable exception;
            try {
                // A negative count marks end of input and sets closed. A zero count, or a false
                // handle.a(), ends the loop. A positive count with handle.a() true reads again.
                int localRead = channel.W(readBuffer);
                if (localRead != 0) {
                    if (localRead < 0) {
                        closed = true;
                    } else {
                        handle.c += localRead;
                        if (handle.a()) {
                            continue;
                        }
                    }
                }
                exception = null;
            } catch (Throwable e) {
                exception = e;
            }
            try {
                int size = readBuffer.size();
                for (int i = 0; i < size; i++) {
                    channel.Z = false;
                    Object message = readBuffer.get(i);
                    w2.Z(pipeline.a, message);
                }
                readBuffer.clear();
                ed completedHandle = (ed) handle;
                int bytesRead = completedHandle.d;
                // A negative total is passed on as Integer.MAX_VALUE, so the handle never receives
                // a negative figure.
                completedHandle.b(bytesRead < 0 ? Integer.MAX_VALUE : bytesRead);
                w2.a0(pipeline.a);
                if (exception != null) {
                    // An error closes the channel when the channel is inactive or the error is
                    // neither an IOException nor a PortUnreachableException; I/O errors on an
                    // active channel leave it open.
                    closed = !((ho5) channel).isActive()
                            || !(exception instanceof PortUnreachableException) && !(exception instanceof IOException);
                    w2.f0(pipeline.a, exception);
                }
                if (closed) {
                    channel.o2 = true;
                    if (channel.Q.isOpen()) {
                        c(this.e.g);
                    }
                }
            } finally {
                // This runs even if the pipeline calls above throw: w() is called when channel.Z
                // is still false and config.d() returns false.
                if (!channel.Z && !config.d()) {
                    w();
                }
            }
            return;
        }
    }
}
