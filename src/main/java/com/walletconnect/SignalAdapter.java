/*
 * A pass-through listener: each callback forwards its event unchanged to the given SignalSink.
 * Subclasses override only the events they handle and keep this forwarding for the rest. Lifecycle
 * events, values and errors each map to their own sink method.
 */
package com.walletconnect;

public abstract class SignalAdapter extends ChannelHandlerAdapter2 implements SignalListener {
    @Override
    public void onBegin(SignalSink signalSink) {
        signalSink.begin();
    }

    @Override
    public void onPause(SignalSink signalSink) {
        signalSink.pause();
    }

    @Override
    public void onStart(SignalSink signalSink) {
        signalSink.start();
    }

    @Override
    public void onValue(SignalSink signalSink, Object obj) {
        signalSink.emitValue(obj);
    }

    @Override
    public void onNextValue(SignalSink signalSink, Object obj) {
        signalSink.nextValue(obj);
    }

    @Override
    public void onCompleteSignal(SignalSink signalSink) {
        signalSink.complete();
    }

    @Override
    public void onFinish(SignalSink signalSink) {
        signalSink.finish();
    }

    @Override
    public void onRelease(SignalSink signalSink) {
        signalSink.release();
    }

    @Override
    public void exceptionCaught(SignalSink signalSink, Throwable th) {
        // The error is passed on to the sink instead of being rethrown.
        signalSink.error(th);
    }
}
