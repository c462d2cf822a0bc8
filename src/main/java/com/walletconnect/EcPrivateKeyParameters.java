package com.walletconnect;

import java.math.BigInteger;

final public class EcPrivateKeyParameters extends EcKeyParametersBase {
    public EcPrivateKeyParameters(BigInteger d, EcDomainParams params) {
        super(false, params);
        // The scalar d is stored as given, and nothing here checks its range.
        this.privateValue = d;
    }
    public final BigInteger privateValue;
}
