package com.walletconnect;

/**
 * Adds the two builder factories to a message type.
 */
public interface MutableMessageLite extends MessageLite, MessageOrBuilder
{
    MessageBuilder newBuilderForType();
    
    MessageBuilder toBuilder();
}
