/*
 * Pairs an object identifier with an octet string and converts between the pair and a two-element
 * ASN.1 sequence.
 */
package com.walletconnect;

public final class TwoFieldSequence extends Asn1Encodable2 {
    public ObjectIdentifier first;
    public Asn1OctetString second;

    public static TwoFieldSequence getInstance(Asn1Encodable2 obj) {
        if (obj instanceof TwoFieldSequence) {
            return (TwoFieldSequence) obj;
        } else if (obj != null) {
            Asn1Collection s = Asn1Collection.getInstance(obj);
            TwoFieldSequence g = new TwoFieldSequence();
            g.first = (ObjectIdentifier) s.getObjectAt(0);
            g.second = (Asn1OctetString) s.getObjectAt(1);
            return g;
        } else {
            return null;
        }
    }

    @Override
    public final Asn1Primitive toAsn1Primitive() {
        Asn1Vector asn1EncodableVector = new Asn1Vector(2);
        // first and second are written in the order that getInstance reads them at indexes 0 and
        // 1, so a round trip keeps the pair intact.
        asn1EncodableVector.add(this.first);
        asn1EncodableVector.add(this.second);
        DerSequence derSequence = new DerSequence(asn1EncodableVector);
        derSequence.contentsLength = -1;
        return derSequence;
    }
}
