/*
 * Models an ASN.1 sequence of a version integer followed by key parameters; it is either parsed
 * from an existing sequence or built from keys with version 0, and it encodes back to a DER
 * sequence in that same order.
 */
package com.walletconnect;

public final class AsnPairSequence extends Asn1Encodable2 {
    public final KeyParams key;
    public final Asn1Integer version;

    public AsnPairSequence(Asn1Collection seq) {
        this.version = Asn1Integer.getInstance(seq.getObjectAt(0));
        this.key = KeyParams.getInstance(seq.getObjectAt(1));
    }

    public AsnPairSequence(KeyParams keys) {
        this.version = new Asn1Integer(0L);
        this.key = keys;
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null object as a sequence, and
     * maps null to null.
     */
    public static final AsnPairSequence getInstance(Producer objKeys) {
        if (objKeys instanceof AsnPairSequence) {
            return (AsnPairSequence) objKeys;
        }
        else if (objKeys != null) {
            return new AsnPairSequence(Asn1Collection.getInstance(objKeys));
        } else {
            return null;
        }
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        Asn1Vector v = new Asn1Vector();
        v.add(this.version);
        v.add(this.key);
        DerSequence sequence = new DerSequence(v);
        sequence.cachedLength = -1;
        return sequence;
    }
}
