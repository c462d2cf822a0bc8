/*
 * Bouncy Castle EC domain parameters plus a name; curve, generator, order, cofactor and seed pass
 * unchanged to the superclass.
 */
package com.walletconnect;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

import java.math.BigInteger;

public final class NamedEcParameters extends ECDomainParameters {
	public final String name;
	
	public NamedEcParameters(String name, ECCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
		super(curve, generator, order, cofactor, seed);
		this.name = name;
	}
}
