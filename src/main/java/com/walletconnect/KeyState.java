package com.walletconnect;

/**
 * Mutable holder; fields stay null or zero until assigned.
 */
public final class KeyState implements CipherParams {
    public ObjectIdentifier key;
    public byte[] iv;
    public byte[] keyBytes;
    public int version;
}
