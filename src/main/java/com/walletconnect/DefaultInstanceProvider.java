/*
 * Exposes the default instance of a protobuf message type, its empty prototype.
 */
package com.walletconnect;

import com.google.protobuf.Message;

public interface DefaultInstanceProvider {
    Message getDefaultInstanceForType();
}
