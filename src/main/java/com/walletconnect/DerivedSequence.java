/*
 * Wraps an ASN.1 sequence and reads fields from it by position. fromSequence returns an existing
 * instance as is; otherwise it walks an optional leading tagged version, then an integer, key
 * parameters, the RdnSequence kept as startDate, a pair of times, the RdnSequence kept as endDate,
 * an algorithm sequence and trailing tagged entries. Only the two RdnSequence fields are stored;
 * the other entries are parsed and dropped. toASN1Primitive returns the wrapped sequence.
 */
package com.walletconnect;

public final class DerivedSequence extends Asn1Encodable2 implements Asn1Marker, Marker10 {
    public Asn1Collection _seq;

    public RdnSequence endDate;

    public RdnSequence startDate;

    public static DerivedSequence fromSequence(Asn1Primitive asn1Primitive) {
        int i;
        DerivedSequence derivedSequence = null;
        if ((Object) asn1Primitive instanceof DerivedSequence) {
            return (DerivedSequence) (Object) asn1Primitive;
        }
        // Null input yields null.
        if (asn1Primitive != null) {
            Asn1Collection asn1Collection = Asn1Collection.getInstance(asn1Primitive);
            derivedSequence = new DerivedSequence();
            derivedSequence._seq = asn1Collection;
            // A tagged first element makes i 0 so fields start at index 1; otherwise i is -1 and
            // fields start at index 0.
            if (asn1Collection.getObjectAt(0) instanceof TaggedObject) {
                TaggedObject versionTag = (TaggedObject) asn1Collection.getObjectAt(0);
                Asn1Integer version = (Asn1Integer) Asn1Integer.TYPE.getContextInstance(versionTag, true);
                i = 0;
            } else {
                new Asn1Integer(0L);
                i = -1;
            }
            Asn1Integer.getInstance(asn1Collection.getObjectAt(i + 1));
            KeyParams.getInstance(asn1Collection.getObjectAt(i + 2));
            derivedSequence.startDate = RdnSequence.getInstance(asn1Collection.getObjectAt(i + 3));
            Asn1Collection asn1Collection2 = (Asn1Collection) asn1Collection.getObjectAt(i + 4);
            Asn1Time.getInstance(asn1Collection2.getObjectAt(0));
            Asn1Time.getInstance(asn1Collection2.getObjectAt(1));
            derivedSequence.endDate = RdnSequence.getInstance(asn1Collection.getObjectAt(i + 5));
            int i2 = i + 6;
            AlgorithmSequence.getInstance(asn1Collection.getObjectAt(i2));
            // size counts entries after the algorithm sequence; e.g. with no version tag i2 is 5,
            // and a 9-element sequence leaves 3, read from index 8 down to 6.
            int size = asn1Collection.size() - i2 - 1;
            while (true) {
                int i3 = i2 + size;
                int i4 = size - 1;
                if (size <= 0) {
                    break;
                }
                TaggedObject tagged = TaggedObject.getInstance(asn1Collection.getObjectAt(i3));
                int tagNo = tagged.tagNo;
                // Tags 1 and 2 are read as implicitly tagged bit strings and tag 3 as an extension
                // set; other tags are passed over.
                if (tagNo == 1 || tagNo == 2) {
                    Asn1BitString bitString = (Asn1BitString) Asn1BitString.TYPE.getContextInstance(tagged, false);
                } else if (tagNo == 3) {
                    ExtensionSet.getInstance(tagged);
                }
                size = i4;
            }
        }
        return derivedSequence;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        return this._seq;
    }
}
