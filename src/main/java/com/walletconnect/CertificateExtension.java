package com.walletconnect;

public final class CertificateExtension extends AsciiStringValue {
    public final int kind;

    /**
     * The value is rebuilt from the text of the given value's bytes.
     */
    public CertificateExtension(AsciiStringValue value, int i) {
        super(ByteText.fromBytes(value.bytes));
        this.kind = i;
    }

    @Override
    public final String toString() {
        // kind only changes the label: 0 prints the NetscapeRevocationURL prefix, and any other
        // value prints the VerisignCzagExtension prefix.
        switch (this.kind) {
            case 0:
                return "NetscapeRevocationURL: ".concat(ByteText.fromBytes(this.bytes));
            default:
                return "VerisignCzagExtension: ".concat(ByteText.fromBytes(this.bytes));
        }
    }
}
