package com.walletconnect;

/** Written for the build: CallbackRunnable, AbstractMessageHandler and CombinedHttpHandler name this type and nothing defines it. */
public interface DownstreamListener {
    void onPrimary(CallbackTarget target, Object value);

    void onSecondary(CallbackTarget target, Object value);
}
