/*
 * Shared singleton encoder for a value with no content. It is optional, writes an empty byte array
 * under code 5, and reports its size as the encoding of zero content bytes.
 */
package com.walletconnect;

public final class EmptyArrayCodec extends EncodablePrimitive {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final EmptyArrayCodec INSTANCE = new EmptyArrayCodec();

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final void writeContent(EncodingOutput output, boolean force) {
        output.writeEncoding(EMPTY_BYTES, 5, force);
    }

    @Override
    public final int getSerializedSize(boolean force) {
        return EncodingOutput.encodedLength(0, force);
    }
}
