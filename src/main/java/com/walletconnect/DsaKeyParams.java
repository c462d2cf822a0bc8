/*
 * A KeySpec holding four mutable BigInteger values, each null until assigned, with no checks.
 */
package com.walletconnect;

import java.math.BigInteger;
import java.security.spec.KeySpec;

public final class DsaKeyParams implements KeySpec {
    public BigInteger generator;
    public BigInteger modulus;
    public BigInteger publicValue;
    public BigInteger subgroupOrder;
}
