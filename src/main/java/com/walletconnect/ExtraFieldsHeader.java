/*
 * Header that adds two int fields, copied from the builder, on top of the byte array the base
 * header serializes.
 */
package com.walletconnect;

public final class ExtraFieldsHeader extends HeaderBase {
    public final int firstExtraField;
    public final int secondExtraField;

    public ExtraFieldsHeader(HeaderBuilder builder) {
        super(builder);
        this.firstExtraField = builder.firstExtraField;
        this.secondExtraField = builder.secondExtraField;
    }

    @Override
    public byte[] serialize() {
        byte[] serialized = super.serialize();
        // Writes 0 at offset 16, then the two fields at 20 and 24, so the base array must reach at
        // least byte 28.
        EventLogger.writeInt(0, serialized, 16);
        EventLogger.writeInt(this.firstExtraField, serialized, 20);
        EventLogger.writeInt(this.secondExtraField, serialized, 24);
        return serialized;
    }
}
