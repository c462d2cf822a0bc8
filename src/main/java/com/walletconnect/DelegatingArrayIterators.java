/*
 * Forwards each call operation to the delegate of the DelegatingCall that this object must be at
 * run time, holding no delegate itself. Every method casts this, so a subclass that is not a
 * DelegatingCall fails with ClassCastException on first use.
 */
package com.walletconnect;

public abstract class DelegatingArrayIterators extends ArrayIterators {

    @Override
    public final void finish() {
        ((DelegatingCall) this).delegate.finish();
    }

    @Override
    public void start(ByteSource buf, ParseResult parseResult) {
        ((DelegatingCall) this).delegate.start(buf, parseResult);
    }

    @Override
    public final void send(Object packet) {
        ((DelegatingCall) this).delegate.send(packet);
    }

    @Override
    public final void request(int rtu) {
        ((DelegatingCall) this).delegate.request(rtu);
    }

    @Override
    public final void cancel(String channel, Throwable cause) {
        ((DelegatingCall) this).delegate.cancel(channel, cause);
    }

    public final String describe() {
        // toString builds its text here, naming only the delegate.
        ToStringBuilder builder = DurationUtils.toStringHelper(this);
        builder.add(((DelegatingCall) this).delegate, "delegate");
        return builder.toString();
    }

    @Override
    public final String toString() {
        return describe();
    }

}
