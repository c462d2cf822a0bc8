/*
 * Pairs a BigInteger scalar with elliptic-curve domain parameters on top of BouncyCastle's
 * ECKeyParameters, and exposes the scalar through the public privateValue field.
 */
package com.walletconnect;

import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;

import java.math.BigInteger;

final public class EcPrivateKeyParameters extends ECKeyParameters {
    public EcPrivateKeyParameters(BigInteger d, ECDomainParameters params) {
        super(false, params);
        this.privateValue = d;
    }
    public final BigInteger privateValue;
}
