package com.walletconnect;

/**
 * Gives the type's default instance and whether its required fields are set.
 */
public interface MessageLiteOrBuilder
{
     MessageLite getDefaultInstanceForType_2();
    
    boolean isInitialized();
}
