/*
 * Parse entry points that turn byte arrays, ByteBuffers, Bytes values, CodedInput readers or
 * streams into an untyped Object, most with and without an ExtensionRegistry.
 */
package com.walletconnect;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser2 {
    /**
     * Delimited parsing exists only for InputStream sources.
     */
    Object parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry);
    Object parseDelimitedFrom(InputStream inputStream);
    Object parseFrom(Bytes byteString, ExtensionRegistry extensionRegistry);
    /**
     * Partial parsing exists only for CodedInput together with a registry.
     */
    Object parsePartialFrom(CodedInput codedInputStream, ExtensionRegistry extensionRegistry);
    Object parseFrom(CodedInput codedInputStream);
    Object parseFrom(InputStream inputStream);
    Object parseFrom(Bytes byteString);
    Object parseFrom(ByteBuffer byteBuffer);
    Object parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry);
    Object parseFrom(ByteBuffer bf, ExtensionRegistry extensionRegistry);
    Object parseFrom(byte[] bArr);
    Object parseFrom(CodedInput codedInputStream, ExtensionRegistry extensionRegistry);
    Object parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry);
}
