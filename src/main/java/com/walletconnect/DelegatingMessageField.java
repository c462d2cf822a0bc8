/*
 * Encodes a wrapped base object under this object's own tag class and number. Explicit tagging
 * writes a constructed tag and a length around the inner object's full encoding. Implicit tagging
 * writes the inner content directly under this tag. encodedLength follows the same rules as
 * encode: the inner length, plus length-of-length when explicit, plus the identifier length when
 * the tag is written.
 */
package com.walletconnect;

public final class DelegatingMessageField extends TaggedObject {
    public DelegatingMessageField(int explicitness, int tagClass, int tagNumber, ObjectIdentifier objectIdentifier) {
        super(explicitness, tagClass, tagNumber, objectIdentifier);
    }

    public DelegatingMessageField(boolean explicit, int tagNumber, ObjectIdentifier objectIdentifier) {
        super(explicit, tagNumber, objectIdentifier);
    }

    @Override
    public final SequenceObject toSequence(DerOctetStringFactory derOctetStringFactory) {
        EncodableSequence sequence = new EncodableSequence(derOctetStringFactory);
        sequence.cachedContentLength = -1;
        return sequence;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean withTag) {
        DerOctetStringFactory primitive = baseObject.toPrimitive().getLoadedObject();
        boolean explicit = isExplicit();
        if (withTag) {
            int flags = this.tagClass;
            // Explicit or constructed content is flagged as constructed
            if (explicit || primitive.isConstructed()) {
                flags |= 32;
            }
            asn1OutputStream.writeIdentifier(flags, tagNumber);
        }
        if (explicit) {
            // Only explicit tagging writes an outer length, and that length covers the inner
            // object's encoding including its own tag.
            asn1OutputStream.writeLength(primitive.encodedLength(true));
        }
        // The inner object writes its own tag only when explicit; under implicit tagging its
        // content follows this object's identifier directly.
        primitive.encode(asn1OutputStream.getSubStream(), explicit);
    }

    @Override
    public final DerOctetStringFactory getLoadedObject() {
        return this;
    }

    @Override
    public final boolean isConstructed() {
        return isExplicit() || baseObject.toPrimitive().getLoadedObject().isConstructed();
    }

    @Override
    public final int encodedLength(boolean withTag) {
        DerOctetStringFactory derOctetStringFactory = baseObject.toPrimitive().getLoadedObject();
        boolean explicit = isExplicit();
        int length = derOctetStringFactory.encodedLength(explicit);
        if (explicit) {
            // Example: an explicit inner encoding of 10 bytes, lengthOfLength giving 1 and
            // identifierLength giving 1 make 12 when withTag is true.
            length += Asn1OutputStream.lengthOfLength(length);
        }
        return length + (withTag ? Asn1OutputStream.identifierLength(tagNumber) : 0);
    }
}
