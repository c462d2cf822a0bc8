package com.walletconnect;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * Joins the JDK PrivateKey type with ParameterizedKey.
 */
public interface EcPrivateKey extends ParameterizedKey, PrivateKey {
    BigInteger getX();
}
