/*
 * Builds a DER sequence from certificate-style fields in a fixed order, leaves out the optional
 * fields that are null, and wraps the extensions in a tag.
 */
package com.walletconnect;

public final class CertificateTemplate extends Asn1Encodable2 {
    public Asn1Integer version;
    public KeyParams algorithm;
    public RDN issuer;
    public Asn1Time validity;
    public Asn1Time subject;
    public Asn1Collection publicKeyInfo;
    public ExtensionList extensions;

    @Override
    public final Asn1Primitive toAsn1Primitive() {
        Asn1Vector asn1Vector = new Asn1Vector(7);
        Asn1Integer asn1Encodable = this.version;
        // Version, subject and public key info are optional; algorithm, issuer and validity are
        // added with no null check.
        if (asn1Encodable != null) {
            asn1Vector.add(asn1Encodable);
        }
        asn1Vector.add(this.algorithm);
        asn1Vector.add(this.issuer);
        asn1Vector.add(this.validity);
        Asn1Time asn1Encodable2 = this.subject;
        if (asn1Encodable2 != null) {
            asn1Vector.add(asn1Encodable2);
        }
        Asn1Collection asn1Encodable3 = this.publicKeyInfo;
        if (asn1Encodable3 != null) {
            asn1Vector.add(asn1Encodable3);
        }
        ExtensionList asn1Encodable4 = this.extensions;
        if (asn1Encodable4 != null) {
            // Extensions go last, inside a tagged object with tag number 0, so the sequence holds
            // between three and seven elements.
            asn1Vector.add(new DerTaggedObject(true, 0, asn1Encodable4));
        }
        DerSequence sequence = new DerSequence(asn1Vector);
        sequence.encodedLength = -1;
        return sequence;
    }
}
