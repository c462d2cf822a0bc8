/*
 * ASN.1 collection that encodes itself with a definite length. The content length is the sum of
 * each element's full encoding, computed once and cached. encode writes the tag, then that length,
 * then every element through a sub-stream. The conversion methods wrap the same elements in other
 * collection, string or external forms.
 */
package com.walletconnect;

public final class EncodableSequence extends Asn1Collection {
    // Negative until the encoded content length has been computed
    public int cachedContentLength = -1;

    public EncodableSequence() {}

    public EncodableSequence(ObjectIdentifier objectIdentifier) {
        super(objectIdentifier);
    }

    public EncodableSequence(Asn1Vector asn1Vector) {
        super(asn1Vector);
    }

    public EncodableSequence(ObjectIdentifier[] oIDsVector) {
        super(oIDsVector);
    }

    public EncodableSequence(ObjectIdentifier[] oIDsVector, int cacheSize) {
        super(oIDsVector, cacheSize);
    }

    @Override
    public final Asn1Primitive toCanonical() {
        return this;
    }

    @Override
    public final BitStringPrimitive toBerObject() {
        return new DefiniteBitString(ConstructedBitString.flatten(this.getBitStringElements()), false);
    }

    @Override
    public final ExternalPrimitive toDerObject() {
        return new ExternalObject(this, 1);
    }

    @Override
    public final OctetStringPrimitive toDlObject() {
        return new DerOctetString(ConstructedOctetString.flatten(getOctetStringElements()));
    }

    @Override
    public final SetPrimitive toIndefiniteObject() {
        return new DefiniteSet(false, elements);
    }

    /**
     * Sums each element's encodedLength(true); the cache is never cleared here, so the elements
     * must not change once a length has been taken.
     */
    public final int getContentLength() {
        if (cachedContentLength < 0) {
            int length = 0;
            for (int i = 0; i < elements.length; ++i) {
                length += elements[i].toPrimitive().toCanonical().encodedLength(true);
            }
            cachedContentLength = length;
        }
        return cachedContentLength;
    }

    @Override
    public final int encodedLength(boolean length) {
        return Asn1OutputStream.lengthOfEncoding(getContentLength(), length);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean string) {
        out.writeTag(48, string);
        DefiniteOutputStream writer = out.subStream();
        int count = elements.length;
        // With no cached length and at most 16 elements, each element is converted to canonical
        // form once and reused for both the length sum and the writing; for example, elements of
        // encoded length 3, 5 and 10 give writeLength(18).
        if (cachedContentLength < 0 && count <= 16) {
            Asn1Primitive[] non_cached_elements = new Asn1Primitive[count];
            int cached_length = 0;
            for (int i = 0; i < count; ++i) {
                Asn1Primitive elem = elements[i].toPrimitive().toCanonical();
                non_cached_elements[i] = elem;
                cached_length += elem.encodedLength(true);
            }
            cachedContentLength = cached_length;
            // The length is written before any element, because a reader of a definite-length
            // encoding needs it first.
            out.writeLength(cached_length);
            for (int i = 0; i < count; ++i) {
                writer.writePrimitive(non_cached_elements[i]);
            }
        } else {
            out.writeLength(getContentLength());
            for (int i = 0; i < count; ++i) {
                writer.writePrimitive(elements[i].toPrimitive());
            }
        }
    }
}
