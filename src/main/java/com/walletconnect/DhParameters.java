/*
 * Holds three Diffie-Hellman domain values as ASN.1 integers and encodes them, behind a leading
 * constant, as a DER sequence.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class DhParameters extends Asn1Encodable2 {
    public final Asn1Integer generator;
    public final Asn1Integer modulus;
    public final Asn1Integer subgroupOrder;

    public DhParameters(BigInteger modulus, BigInteger generator, BigInteger subgroupOrder) {
        this.modulus = new Asn1Integer(modulus);
        this.generator = new Asn1Integer(generator);
        this.subgroupOrder = new Asn1Integer(subgroupOrder);
    }

    @Override
    public final Asn1Primitive e() {
        // The elements are written in a fixed order: the constant 1024 first, then the modulus,
        // generator and subgroup order. The vector capacity of 4 matches that count.
        Asn1Vector asn1Vector = new Asn1Vector(4);
        asn1Vector.a(new Asn1Integer(1024));
        asn1Vector.a(this.modulus);
        asn1Vector.a(this.generator);
        asn1Vector.a(this.subgroupOrder);
        DerSequence derSequence = new DerSequence(asn1Vector);
        derSequence.bodyLength = -1;
        return derSequence;
    }
}
