/*
 * Single-method interface for anything that yields a Bouncy Castle ASN1Primitive.
 */
package com.walletconnect;

import org.bouncycastle.asn1.ASN1Primitive;

public interface Producer
{
    ASN1Primitive produce();
}
