/*
 * Runnable that does one of three jobs, picked by kind. Kind 0 snapshots a ConnectionManager's
 * connections and checks each one against a deadline one and a half connection-lost timeouts in
 * the past. Kind 1 runs a WebSocket's write thread: it drains the outgoing byte-buffer queue to
 * the output stream until interrupted, then closes the socket and clears the thread field. Kind 2
 * treats the target as a continuation and resumes it with the stored exception as a failure.
 */
package com.walletconnect;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SocketTask implements Runnable {
    public final Object source;
    // 0: connection-lost check, 1: socket write loop, otherwise resume a continuation with an error
    public final int kind;
    public final Object target;

    public SocketTask(Exception e, ErrorListener errorListener) {
        this.kind = 2;
        this.target = errorListener;
        this.source = e;
    }

    public SocketTask(WebSocketImpl webSocketImpl, WebSocketImpl webSocketImpl2) {
        this.kind = 1;
        this.source = webSocketImpl;
        this.target = webSocketImpl2;
    }

    public SocketTask(ConnectionManager connectionManager) {
        this.kind = 0;
        this.source = connectionManager;
        // Scratch list reused by every kind 0 run. It is cleared before and after each run, so it
        // holds no connections between runs.
        this.target = new ArrayList();
    }

    public final void closeSocket() {
        WebSocketImpl webSocketImpl = (WebSocketImpl) this.source;
        try {
            if (webSocketImpl.socket != null) {
                webSocketImpl.socket.close();
            }
        } catch (IOException e) {
            // A failure to close is reported to the socket's error handler, with target passed as
            // the connection.
            webSocketImpl.onWebsocketError((WebSocketImpl) this.target, e);
        }
    }

    public final void writeLoop() throws IOException {
        WebSocketImpl webSocketImpl = (WebSocketImpl) this.source;
        try {
            // take() blocks until a buffer is queued. Interruption throws InterruptedException and
            // leaves the loop.
            while (!Thread.interrupted()) {
                ByteBuffer byteBuffer = (ByteBuffer) webSocketImpl.engine.outQueue.take();
                // Bytes are written from array index 0 up to limit(), so each queued buffer must
                // hold its payload starting at the front of its backing array.
                webSocketImpl.ostream.write(byteBuffer.array(), 0, byteBuffer.limit());
                webSocketImpl.ostream.flush();
            }
        } catch (InterruptedException e) {
            // On interruption, the buffers still queued are written out before the thread ends, so
            // pending frames are not dropped.
            Iterator it = webSocketImpl.engine.outQueue.iterator();
            while (it.hasNext()) {
                ByteBuffer byteBuffer2 = (ByteBuffer) it.next();
                webSocketImpl.ostream.write(byteBuffer2.array(), 0, byteBuffer2.limit());
                webSocketImpl.ostream.flush();
            }
            // Restores the interrupt status that was cleared when the InterruptedException was
            // thrown.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ArrayList) this.target).clear();
                // Any exception from taking the snapshot or checking a connection is ignored. The
                // remaining connections are skipped for this run, and the list is still cleared
                // afterwards.
                try {
                    ((ArrayList) this.target).addAll(((ConnectionManager) this.source).getConnections());
                    long nanoTime = 0;
                    synchronized (((ConnectionManager) this.source).syncConnectionLost) {
                        // The deadline is now minus 1.5 times the timeout, read under the
                        // manager's lock. Example: nanoTime 1000 and timeout 60 give 1000 - 90 =
                        // 910.
                        nanoTime = (long) (System.nanoTime() - (((double) ((ConnectionManager) this.source).connectionLostTimeout) * 1.5d));
                    }
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ConnectionManager.checkConnectionLost((ConnectionManager) this.source, (FrameSender) it.next(), nanoTime);
                    }
                } catch (Exception e) {
                }
                ((ArrayList) this.target).clear();
                return;
            case 1:
                // Names the thread after its id, so each write thread is distinguishable.
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    writeLoop();
                } catch (IOException e) {
                    WebSocketImpl.reportWriteError((WebSocketImpl) this.source, e);
                } finally {
                    // Runs whether the loop ended by interrupt or by write error, so the socket is
                    // always closed and writeThread is reset to null.
                    closeSocket();
                    ((WebSocketImpl) this.source).writeThread = null;
                }
                return;
            default:
                Continuation intercepted = CoroutineUtilsKt.intercept((Continuation) this.target);
                Result2.ResultCompanion resultCompanion = Result2.ResultCompanionInstance;
                // Resuming with a failure makes the suspended caller see the stored exception
                // thrown at its suspension point.
                intercepted.resumeWith(CoroutineUtils.failure((Exception) this.source));
                return;
        }
    }
}
