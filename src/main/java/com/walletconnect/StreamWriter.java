/*
 * Declares a closeable writer whose write methods each take a pm0 context and a bo0 promise and
 * return a dm0, while getState exposes an it3 state.
 */
package com.walletconnect;

import java.io.Closeable;

public interface StreamWriter extends Closeable {
    it3 getState();

    dm0 writeShortMessage(pm0 ctx, int message, mt3 type, int len, short weight, boolean exclusive, int dependency, boolean endStream, bo0 promise);
    dm0 writeBytesField(pm0 ctx, int values, mt3 value, int arg, boolean negative, bo0 promise);
    dm0 writeStringField(pm0 ctx, int arg, xc0 data, int state, boolean negative, bo0 promise);
    dm0 writeLongField(pm0 ctx, int arg, long state, xc0 input, bo0 promise);
    dm0 writeSchema(pm0 ctx, ku3 content, bo0 promise);
    dm0 writeIntValue(pm0 ctx, int arg, int state, bo0 promise);
    dm0 writeFlaggedLong(pm0 ctx, boolean negative, long arg, bo0 promise);
    dm0 writeLongValue(pm0 ctx, int count, long arg, bo0 promise);
    /**
     * Takes no payload, only the context and the promise.
     */
    dm0 writeEnd(pm0 ctx, bo0 promise);
}
