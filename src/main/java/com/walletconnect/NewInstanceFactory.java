/*
 * Resolves a message to a new mutable instance of its type by calling its dynamic method with
 * NEW_MUTABLE_INSTANCE.
 */
package com.walletconnect;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class NewInstanceFactory implements Resolver {
    @Override // com.walletconnect.Resolver
    public final Object resolve(MessageInstance message) {
        return ((GeneratedLiteMessage) message).dynamicMethod(GeneratedMessageLite$MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }
}
