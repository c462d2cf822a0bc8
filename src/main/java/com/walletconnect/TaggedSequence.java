/*
 * ASN.1 element made of an identifier, an integer and an optional number, read from a tagged
 * object and written back as a DER sequence. getInstance returns an existing instance as is and
 * null for a null collection. Otherwise it fills a new instance from positions 0, 1 and, if
 * present, 2.
 */
package com.walletconnect;

public final class TaggedSequence extends Asn1Element {

    public Asn1Identifier id;
    public Asn1Number optionalField;
    public Asn1Integer value;

    public static TaggedSequence getInstance(Asn1TaggedObject taggedObject, boolean explicit) {
        Asn1Collection collection = (Asn1Collection) Asn1Collection.TYPE.fromTagged(taggedObject, explicit);
        if ((Object) collection instanceof TaggedSequence) {
            return (TaggedSequence) (Object) collection;
        } else if (collection != null) {
            Asn1Collection sequence = Asn1Collection.getInstance(collection);
            TaggedSequence taggedSequence = new TaggedSequence();
            // Any size other than 2 or 3 throws, with the size appended to the message.
            if (sequence.size() == 2 || sequence.size() == 3) {
                taggedSequence.id = Asn1Identifier.getInstance(sequence.getObjectAt(0));
                taggedSequence.value = Asn1Integer.getInstance(sequence.getObjectAt(1));
                if (sequence.size() == 3) {
                    taggedSequence.optionalField = Asn1Number.getInstance(sequence.getObjectAt(2));
                }
                return taggedSequence;
            } else {
                throw new IllegalArgumentException(LayoutMapFiller.appendSize(sequence, new StringBuilder("Bad sequence size: ")));
            }
        }
        return null;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Vector vector = new Asn1Vector(3);
        // Written in read order, id then value then the optional number, which is left out when
        // null.
        vector.add(this.id);
        vector.add(this.value);
        Asn1Number number = this.optionalField;
        if (number != null) {
            vector.add(number);
        }
        DerSequence sequence = new DerSequence(vector);
        sequence.cachedLength = -1;
        return sequence;
    }
}
