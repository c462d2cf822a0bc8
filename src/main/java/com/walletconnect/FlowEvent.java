package com.walletconnect;

/** Written for the build: MapIdentifiedHolder names this type and nothing defines it. */
public interface FlowEvent {
    String getId();
}
