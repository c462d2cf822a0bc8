/*
 * Stand-in for java-multibase's io.ipfs.multibase.binary.Base64 (not served by Maven Central), on java.util.Base64:
 * decoding takes the standard and the URL-safe alphabet, with or without padding; URL-safe encoding has no padding.
 */
package io.ipfs.multibase.binary;

import java.nio.charset.StandardCharsets;

public final class Base64 {
    private Base64() {
    }

    public static byte[] decodeBase64(String data) {
        return java.util.Base64.getDecoder().decode(data.trim().replace('-', '+').replace('_', '/'));
    }

    public static byte[] decodeBase64(byte[] data) {
        return decodeBase64(new String(data, StandardCharsets.US_ASCII));
    }

    public static byte[] encodeBase64URLSafe(byte[] data) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encode(data);
    }
}
