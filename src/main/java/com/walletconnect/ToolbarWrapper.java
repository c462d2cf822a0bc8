/*
 * ASN.1 object built from a stream that serves as its own wrapper primitive.
 */
package com.walletconnect;

public final class ToolbarWrapper extends Asn1Object {
    @Override
    public final Asn1Primitive getWrapper() {
        return this;
    }

    public ToolbarWrapper(Asn1Stream stream) {
        super(stream);
    }
}
