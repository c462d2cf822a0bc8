/*
 * Elliptic curve domain parameters that can also carry an ASN.1 object identifier naming the
 * curve. One constructor copies curve, generator, order, cofactor and seed from an X9ECParameters.
 * The others take them directly, with or without an identifier.
 */
package com.walletconnect;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.Arrays;

import java.math.BigInteger;

public class NamedEcDomainParameters extends ECDomainParameters {
    public ASN1ObjectIdentifier oid;

    public NamedEcDomainParameters(ASN1ObjectIdentifier oid, X9ECParameters parameters) {
        // Cloning the seed keeps later changes to the X9 parameter's seed array out of these
        // parameters.
        super(parameters.getCurve(), parameters.getG(), parameters.getN(), parameters.getH(), Arrays.clone(parameters.getSeed()));
        this.oid = oid;
    }

    /**
     * This form leaves oid null.
     */
    public NamedEcDomainParameters(ECCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(curve, generator, order, cofactor, seed);
    }

    public NamedEcDomainParameters(ASN1ObjectIdentifier objectIdentifier, ECCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(curve, generator, order, cofactor, seed);
        this.oid = objectIdentifier;
    }
}
