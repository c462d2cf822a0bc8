/*
 * An IA5 string that copies another one's text and prints it with a label chosen by kind. Kind 0
 * gives the revocation URL label, and any other kind gives the second label.
 */
package com.walletconnect;

import org.bouncycastle.asn1.DERIA5String;

public final class CertificateExtension extends DERIA5String {
    public final int kind;

    public CertificateExtension(DERIA5String value, int i) {
        super(value.getString());
        this.kind = i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "NetscapeRevocationURL: ".concat(getString());
            default:
                return "VerisignCzagExtension: ".concat(getString());
        }
    }
}
