/*
 * Holds a versioned key bundle (version, algorithm, salt, IV, MAC and key parameters) and converts
 * it to and from a six-element ASN.1 sequence; fromAsn1 and toAsn1Primitive use the same element
 * order, so a round trip keeps each value in its place.
 */
package com.walletconnect;

public final class KeyBundleSequence extends Asn1Encodable2 {
    public int version;
    public int algorithm;
    public byte[] salt;
    public byte[] iv;
    public byte[] mac;
    public KeyParams keyParams;

    /**
     * The salt, IV and MAC bytes are read from their sources once, here, and the source objects
     * themselves are not kept.
     */
    public KeyBundleSequence(int version, int algorithm, SecretSource saltSource, IvSource iv, MacSource expectedMac, KeyParams keyParams) {
        this.version = version;
        this.algorithm = algorithm;
        this.salt = saltSource.getBytes();
        this.iv = iv.getBytes();
        this.mac = expectedMac.getBytes();
        this.keyParams = keyParams;
    }

    public KeyBundleSequence() {}

    /**
     * Returns the argument itself when it already is a KeyBundleSequence and null for null input.
     * Otherwise it reads the sequence by position: 0 version, 1 algorithm, 2 to 4 the salt, IV and
     * MAC octets, and 5 the key parameters; an element of another type makes its cast throw
     * ClassCastException.
     */
    public static KeyBundleSequence fromAsn1(Asn1Primitive asn1) {

        if ((Object) asn1 instanceof KeyBundleSequence) {
            return (KeyBundleSequence) (Object) asn1;
        } else if (asn1 != null){

            Asn1Collection seq = Asn1Collection.getInstance(asn1);
            KeyBundleSequence kbSeq = new KeyBundleSequence();
            kbSeq.version = ((Asn1Integer) seq.getObjectAt(0)).intValue();
            kbSeq.algorithm = ((Asn1Integer) seq.getObjectAt(1)).intValue();
            kbSeq.salt = ((Asn1OctetString) seq.getObjectAt(2)).octets;
            kbSeq.iv = ((Asn1OctetString) seq.getObjectAt(3)).octets;
            kbSeq.mac = ((Asn1OctetString) seq.getObjectAt(4)).octets;
            kbSeq.keyParams = KeyParams.getInstance(seq.getObjectAt(5));

            return kbSeq;
        }

        return null;
    }

    @Override
    public final Asn1Primitive toAsn1Primitive() {

        Asn1Vector values = new Asn1Vector();
        values.add(new Asn1Integer(this.version));
        values.add(new Asn1Integer(this.algorithm));
        values.add(new DerOctetString(this.salt));
        values.add(new DerOctetString(this.iv));
        values.add(new DerOctetString(this.mac));
        values.add(keyParams);

        DerSequence sequence = new DerSequence(values);
        sequence.cachedLength = -1;
        return sequence;
    }
}
