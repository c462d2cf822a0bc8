package com.walletconnect;

import java.math.BigInteger;

public class NamedEcDomainParameters extends EcDomainParameters {
    /**
     * Stays null when built with the constructor that takes no identifier.
     */
    public ObjectIdentifier oid;

    public NamedEcDomainParameters(ObjectIdentifier oid, X9CurveParameters parameters) {
        // Takes the generator as a point from the X9 holder. The seed goes through ByteArrays.copy
        // before being handed on.
        super(parameters.curve, parameters.generator.getPoint(), parameters.order, parameters.cofactor, ByteArrays.copy(parameters.seed));
        this.oid = oid;
    }

    public NamedEcDomainParameters(EcCurve curve, EcPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(curve, generator, order, cofactor, seed);
    }

    public NamedEcDomainParameters(ObjectIdentifier objectIdentifier, EcCurve curve, EcPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(curve, generator, order, cofactor, seed);
        this.oid = objectIdentifier;
    }
}
