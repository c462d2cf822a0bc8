/*
 * Pairs an int id with a PublicKeyPart as key parameters. It reads them from several input kinds
 * and writes them as a four-byte big-endian id followed by the key's own encoding. parse reads the
 * same layout that getEncoded writes, and equals and hashCode both compare the id and the key.
 */
package com.walletconnect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PrefixedKey extends KeyParams {

    public final int id;
    public final PublicKeyPart key;

    public PrefixedKey(int id, PublicKeyPart key) {
        super(false);
        this.id = id;
        this.key = key;
    }

    /**
     * An existing PrefixedKey is returned as is. The DataInputStream check must come before the
     * InputStream check, because a DataInputStream is also an InputStream. Null and unsupported
     * types end in IllegalArgumentException.
     */
    public static PrefixedKey parse(Object obj) throws IOException {
        if (obj instanceof PrefixedKey) {
            return (PrefixedKey) obj;
        }
        if (obj instanceof DataInputStream) {
            // The id is read first, then the key part from the same stream, matching the order
            // getEncoded writes.
            return new PrefixedKey(((DataInputStream) obj).readInt(), PublicKeyPart.parse(obj));
        }
        if (obj instanceof byte[]) {
            DataInputStream dataInputStream = null;
            PrefixedKey parse;
            try {
                // A byte array is wrapped in a stream and parsed recursively. The stream is closed
                // on both the error path and the success path.
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                parse = parse(dataInputStream);
            } catch (Throwable error) {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
                throw error;
            }
            dataInputStream.close();
            return parse;
        } else if (obj instanceof InputStream) {
            // The stream is converted and parsed again through this method.
            return parse(BigDecimalUtils.toDataInput((InputStream) obj));
        } else {
            throw new IllegalArgumentException(StringKeyFormatter.concat("cannot parse ", obj));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrefixedKey prefixedKey = (PrefixedKey) obj;
        if (this.id != prefixedKey.id) {
            return false;
        }
        return this.key.equals(prefixedKey.key);
    }

    @Override
    public final byte[] getEncoded() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Big-endian id followed by the encoded key.
        int value = this.id;
        // The most significant byte is written first. For example, id 258 is written as bytes 0,
        // 0, 1, 2.
        byteArrayOutputStream.write((byte) (value >>> 24));
        byteArrayOutputStream.write((byte) (value >>> 16));
        byteArrayOutputStream.write((byte) (value >>> 8));
        byteArrayOutputStream.write((byte) value);
        byte[] encoded = this.key.getEncoded();
        try {
            byteArrayOutputStream.write(encoded);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception ex) {
            // Any checked exception from writing the key bytes is rethrown as a RuntimeException.
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @Override
    public final int hashCode() {
        // Example: id 2 gives key.hashCode() + 62.
        return this.key.hashCode() + (this.id * 31);
    }
}
