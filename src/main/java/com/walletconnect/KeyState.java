/*
 * Plain mutable cipher-parameter holder for an object identifier, an IV, raw key bytes and a
 * version, with no logic.
 */
package com.walletconnect;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.CipherParameters;

public final class KeyState implements CipherParameters {
    public ASN1ObjectIdentifier key;
    public byte[] iv;
    public byte[] keyBytes;
    public int version;
}
