/*
 * Encodes a characteristic-two field description as a DER sequence of the field OID and a
 * parameter sequence, which holds m and then either tpBasis with one k value or ppBasis with a
 * nested sequence of three k values.
 */
package com.walletconnect;

public final class ArithmeticParameters extends Asn1Object implements X9ObjectIdentifiers {
    public Asn1ObjectIdentifier oid;
    public Asn1Primitive parameters;
    
    public ArithmeticParameters() {
    }
    
    public ArithmeticParameters(int m, int k1, int k2, int k3) {
        this.oid = X9ObjectIdentifiers.characteristic_two_field;
        Asn1EncodableVector vector = new Asn1EncodableVector();
        vector.add(new Asn1Integer(m));
        // A k2 of 0 selects the one-k form, and k3 must then be 0 as well: (163, 7, 0, 0) gives m,
        // tpBasis, 7.
        if(k2 == 0) {
            if(k3 != 0) {
                throw new IllegalArgumentException("inconsistent k values");
            }
            vector.add(X9ObjectIdentifiers.tpBasis);
            vector.add(new Asn1Integer(k1));
        } else if(k2 <= k1 || k3 <= k2) {
            throw new IllegalArgumentException("inconsistent k values");
        } else {
            vector.add(X9ObjectIdentifiers.ppBasis);
            Asn1EncodableVector kValues = new Asn1EncodableVector();
            kValues.add(new Asn1Integer(k1));
            kValues.add(new Asn1Integer(k2));
            kValues.add(new Asn1Integer(k3));
            vector.add(new DerSequence(kValues));
        }
        this.parameters = new DerSequence(vector);
    }
    
    @Override
    public final Asn1Primitive toAsn1Primitive() {
        Asn1EncodableVector vector = new Asn1EncodableVector();
        vector.add(this.oid);
        vector.add(this.parameters);
        return new DerSequence(vector);
    }
}
