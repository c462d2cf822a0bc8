/*
 * Supplies message schema info for every class derived from GeneratedMessageBase by asking that
 * class's default instance to run BUILD_MESSAGE_INFO. A single shared INSTANCE is exposed.
 */
package com.walletconnect;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class GeneratedMessageInfoSource implements MessageInfoSource {
    public static final GeneratedMessageInfoSource INSTANCE = new GeneratedMessageInfoSource();

    @Override
    public boolean isSupported(Class<?> clazz) {
        return GeneratedMessageBase.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageSchemaInfo messageInfoFor(Class<?> clazz) {
        // The isSupported test is repeated, so a caller that skips isSupported gets
        // IllegalArgumentException for any other class.
        if (!GeneratedMessageBase.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }

        try {
            return (MessageSchemaInfo) GeneratedMessageBase.defaultInstanceOf(clazz.asSubclass(GeneratedMessageBase.class))
                    .invokeMethod(GeneratedMessageLite$MethodToInvoke.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            // Any failure in the lookup or the call comes back wrapped in an unchecked
            // RuntimeException that names the class.
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
