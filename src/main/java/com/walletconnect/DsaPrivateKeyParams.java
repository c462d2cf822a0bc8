/*
 * Pairs a DSA private value with its domain parameters; the superclass is flagged as holding a
 * private key.
 */
package com.walletconnect;

import org.bouncycastle.crypto.params.DSAKeyParameters;
import org.bouncycastle.crypto.params.DSAParameters;

import java.math.BigInteger;

public final class DsaPrivateKeyParams
    extends DSAKeyParameters
{
    public final BigInteger value;

    public DsaPrivateKeyParams(
        BigInteger  x,
        DSAParameters      params)
    {
        super(true, params);

        this.value = x;
    }
}
