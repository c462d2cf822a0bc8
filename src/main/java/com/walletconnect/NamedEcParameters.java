package com.walletconnect;

import java.math.BigInteger;

/**
 * Adds only a name to the parent's curve parameters.
 */
public final class NamedEcParameters extends EcDomainParameters {
	public final String name;
	
	public NamedEcParameters(String name, EcCurve curve, EcPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
		super(curve, generator, order, cofactor, seed);
		this.name = name;
	}
}
