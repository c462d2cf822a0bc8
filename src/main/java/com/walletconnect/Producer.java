package com.walletconnect;

/**
 * Supplies an Asn1Primitive. Each implementation decides how the primitive is built.
 */
public interface Producer
{
    Asn1Primitive produce();
}
