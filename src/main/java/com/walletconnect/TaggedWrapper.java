/*
 * Wraps an RdnSequence or an Asn1OctetString and encodes it as a DerTaggedObject, numbered 2 for
 * an RdnSequence and 1 otherwise.
 */
package com.walletconnect;

public final class TaggedWrapper extends Asn1Encodable2 implements Asn1Encodable {
    public final Asn1Encodable2 wrapped;

    public TaggedWrapper(RdnSequence wrapped) {
        this.wrapped = wrapped;
    }

    public TaggedWrapper(Asn1OctetString wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        Asn1Encodable2 wrapped = this.wrapped;
        // A null octet-string argument also takes the branch numbered 1, since instanceof is false
        // for null.
        return (wrapped instanceof RdnSequence) ? new DerTaggedObject(true, 2, wrapped) : new DerTaggedObject(true, 1, wrapped);
    }
}
