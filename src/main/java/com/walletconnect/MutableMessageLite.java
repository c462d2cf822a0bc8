/*
 * Joins the protobuf lite and full message views and adds factories for an empty builder and for a
 * builder prefilled from this message.
 */
package com.walletconnect;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;

public interface MutableMessageLite extends MessageLite, MessageOrBuilder
{
    Message.Builder newBuilderForType();
    
    Message.Builder toBuilder();
}
