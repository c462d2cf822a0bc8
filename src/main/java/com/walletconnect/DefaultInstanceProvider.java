package com.walletconnect;

/**
 * Supplies a ProtoMessage for the implementing type.
 */
public interface DefaultInstanceProvider {
    ProtoMessage getDefaultInstanceForType();
}
