/*
 * ASN.1 sequence with a required first element and an optional second element carried under
 * explicit context tag 0. It is parsed from a generic sequence and written back as a DER sequence.
 */
package com.walletconnect;

public final class OptionalTaggedSequence extends Asn1Encodable2 {

    public Asn1Element version;
    public ExtensionData extension;

    public static OptionalTaggedSequence getInstance(Asn1Encodable2 u) {
        if (u instanceof OptionalTaggedSequence) {
            return (OptionalTaggedSequence) u;
        } else if (u != null) {
            Asn1Collection seq = Asn1Collection.getInstance(u);
            OptionalTaggedSequence result = new OptionalTaggedSequence();
            result.version = Asn1Element.getInstance(seq.getObjectAt(0));
            // A one-element sequence leaves extension null. Only index 1 is read, so any further
            // elements are ignored.
            if(seq.size() > 1) {
                // Throws ClassCastException if the second element is not a tagged object.
                TaggedObject el = (TaggedObject) seq.getObjectAt(1);
                Asn1Container mo = (Asn1Container) Asn1Container.TYPE.getContextInstance(el, true);
                result.extension = ExtensionData.getInstance(mo);
            }
            return result;
        } else {
            return null;
        }
    }

    @Override
    public final Asn1Primitive toAsn1Primitive() {
        Asn1Vector v = new Asn1Vector(2);
        v.add(this.version);
        // A null extension yields a single-element sequence, mirroring the parse.
        if (this.extension != null) {
            v.add(new DerTaggedObject(true, 0, this.extension));
        }
        DerSequence sequence = new DerSequence(v);
        sequence.bodyLength = -1;
        return sequence;
    }
}
