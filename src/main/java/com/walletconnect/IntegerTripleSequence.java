/*
 * ASN.1 sequence of exactly three integers. It is built from BigIntegers, from an existing
 * instance, or from any encodable that Asn1Collection accepts. It is written back as a DER
 * sequence in the same order.
 */
package com.walletconnect;

import java.math.BigInteger;
import java.util.Enumeration;

public final class IntegerTripleSequence extends Asn1Encodable2 {

    public Asn1Integer first;
    public Asn1Integer second;
    public Asn1Integer third;

    public IntegerTripleSequence(BigInteger first, BigInteger second, BigInteger third) {
        this.first = new Asn1Integer(first);
        this.second = new Asn1Integer(second);
        this.third = new Asn1Integer(third);
    }

    public IntegerTripleSequence() {
    }

    public static IntegerTripleSequence getInstance(Encodable object) {
        // An existing instance is returned as is; null input returns null rather than throwing.
        if (object instanceof IntegerTripleSequence) {
            return (IntegerTripleSequence) object;
        } else if (object != null) {
            Asn1Collection seq = Asn1Collection.getInstance(object);
            // Any size other than three is rejected; for example, a two-element sequence throws
            // with its size in the message.
            if(seq.size() != 3) {
                throw new IllegalArgumentException(HelperUtils2.appendSizeAndBuild(
                    seq,
                    new StringBuilder("Bad sequence size: ")
                ));
            }
            IntegerTripleSequence result = new IntegerTripleSequence();
            Enumeration e = seq.getObjects();
            // Elements are read in order, so first, second and third match their positions in the
            // encoding.
            result.first = Asn1Integer.getInstance(e.nextElement());
            result.second = Asn1Integer.getInstance(e.nextElement());
            result.third = Asn1Integer.getInstance(e.nextElement());
            return result;
        } else {
            return null;
        }
    }

    @Override
    public final Asn1Primitive toAsn1Primitive() {
        Asn1Vector k = new Asn1Vector(3);
        k.add(this.first);
        k.add(this.second);
        k.add(this.third);
        DerSequence sequence = new DerSequence(k);
        sequence.bodyLength = -1;
        return sequence;
    }
}
