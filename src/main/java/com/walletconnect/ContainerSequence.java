/*
 * Holds a four-part ASN.1 sequence: an algorithm id, key parameters, a number and optional
 * extensions. getInstance builds it from any object Asn1Collection.getInstance accepts, reading
 * elements by position, and toASN1Primitive writes the fields back in the same order.
 */
package com.walletconnect;

public final class ContainerSequence extends Asn1Encodable2 {

    public AlgorithmId algorithmId;

    public KeyParams subject;

    public Asn1Number publicKey;

    public Asn1Collection extensions;

    public static ContainerSequence getInstance(Object obj) {
        if (obj instanceof ContainerSequence) {
            return (ContainerSequence) obj;
        }
        // A null argument returns null rather than throwing.
        if (obj != null) {
            ContainerSequence info = new ContainerSequence();
            Asn1Collection seq = Asn1Collection.getInstance(obj);
            info.algorithmId = AlgorithmId.getInstance(seq.getObjectAt(0));
            info.subject = KeyParams.getInstance(seq.getObjectAt(1));
            // Element 2 is cast directly, so any other type at that position throws
            // ClassCastException.
            info.publicKey = (Asn1Number) seq.getObjectAt(2);

            // Extensions are optional: a three-element sequence leaves the field null.
            if (seq.size() > 3) {
                info.extensions = Asn1Collection.fromTagged((Asn1Tagged) seq.getObjectAt(3), true);
            }
            return info;
        }
        return null;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Vector v = new Asn1Vector(4);
        v.add(this.algorithmId);
        v.add(this.subject);
        v.add(this.publicKey);
        // Extensions go out as explicit tag 0, matching the explicit read in getInstance.
        if (this.extensions != null) {
            v.add(new DerTaggedObject(true, 0, extensions));
        }

        DerSequence seq = new DerSequence(v);
        seq.bodyLength = -1;
        return seq;
    }
}
