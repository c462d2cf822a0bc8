/*
 * Declares access to a message's default instance and whether it is initialized.
 */
package com.walletconnect;

import com.google.protobuf.MessageLite;

public interface MessageLiteOrBuilder
{
     MessageLite getDefaultInstanceForType_2();
    
    boolean isInitialized();
}
