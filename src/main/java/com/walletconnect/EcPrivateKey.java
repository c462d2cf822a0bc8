/*
 * Private key type joining GOST3410Key and PrivateKey, exposing its secret value through getX.
 */
package com.walletconnect;

import org.bouncycastle.jce.interfaces.GOST3410Key;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface EcPrivateKey extends GOST3410Key, PrivateKey {
    BigInteger getX();
}
