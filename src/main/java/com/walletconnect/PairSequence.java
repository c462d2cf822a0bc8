/*
 * Encodes first and then second as a two-element DER sequence, built fresh on each toPrimitive
 * call.
 */
package com.walletconnect;

public final class PairSequence extends Asn1Encodable2 {
    public Asn1Number first;
    public Asn1Integer second;


    @Override
    public final Asn1Primitive toPrimitive() {
        Asn1Vector asn1Vector = new Asn1Vector(2);
        asn1Vector.add(this.first);
        asn1Vector.add(this.second);
        DerSequence derSequence = new DerSequence(asn1Vector);
        derSequence.cachedLength = -1;
        return derSequence;
    }
}
