/*
 * ASN.1 sequence of two required integers and an optional third. It is built from BigIntegers or
 * parsed from any encodable that Asn1Collection accepts. It is written as a DER sequence that
 * leaves out the third integer when it is absent.
 */
package com.walletconnect;

import java.math.BigInteger;
import java.util.Enumeration;

public final class RsaParamsSequence extends Asn1Encodable2 {

    public Asn1Integer first;
    public Asn1Integer second;
    public Asn1Integer third;

    public RsaParamsSequence(BigInteger first, BigInteger second, int third) {
        this.first = new Asn1Integer(first);
        this.second = new Asn1Integer(second);
        // A third value of 0 is stored as absent and never encoded; for example, third 0 produces
        // a two-element sequence.
        this.third = (third != 0) ? new Asn1Integer(third) : null;
    }

    public RsaParamsSequence() {
    }

    public static RsaParamsSequence getInstance(Object o) {
        if (o instanceof RsaParamsSequence) {
            return (RsaParamsSequence) o;
        } else if (o != null) {
            Asn1Collection seq = Asn1Collection.getInstance(o);
            RsaParamsSequence result = new RsaParamsSequence();
            Enumeration e = seq.getObjects();
            result.first = Asn1Integer.getInstance(e.nextElement());
            result.second = Asn1Integer.getInstance(e.nextElement());
            // Only one extra element is read; anything after the third is ignored.
            if (e.hasMoreElements()) {
                // Cast directly instead of passing through getInstance, so the third element must
                // already be an Asn1Integer.
                result.third = (Asn1Integer) e.nextElement();
            } else {
                result.third = null;
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * Returns null when the third integer is absent, otherwise its value; toAsn1Primitive uses
     * this to decide whether to write it.
     */
    public final BigInteger getOptionalValue() {
        if(this.third == null) {
            return null;
        }
        return this.third.getValue();
    }

    @Override
    public final Asn1Primitive toAsn1Primitive() {
        Asn1Vector k = new Asn1Vector(3);
        k.add(this.first);
        k.add(this.second);
        if (
            getOptionalValue() != null
        ) {
            k.add(this.third);
        }
        DerSequence sequence = new DerSequence(k);
        sequence.bodyLength = -1;
        return sequence;
    }
}
