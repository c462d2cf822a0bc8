package com.walletconnect;

import java.math.BigInteger;

/**
 * Holds the private value x together with the shared domain parameters.
 */
public final class DsaPrivateKeyParams
    extends DsaKeyParams
{
    public final BigInteger value;

    public DsaPrivateKeyParams(
        BigInteger  x,
        DsaParams      params)
    {
        super(true, params);

        this.value = x;
    }
}
