/*
 * Protobuf builder for InsideStopManager messages with two scalar fields, longValue and intValue.
 * Data comes in by parsing a CodedInput, by merging another message, or through the generic field
 * setters; parsing and typed merging both end in mergeMessage, and build or buildPartial copies
 * the two fields into a new message. The overridden setters only narrow the return type so that
 * calls can be chained.
 */
package com.walletconnect;

public final class MessageBuilder3 extends AbstractMessageBuilder implements MessageOrBuilder {
    public long longValue;
    public int intValue;

    public MessageBuilder3(BuilderParent parent) {
        super(parent);
    }

    @Override
    public final InsideStopManager getDefaultInstanceForType() {
        return InsideStopManager.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder3 mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        parseMessage(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final MessageBuilder3 setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final MessageBuilder3 mergeFrom(MutableMessageLite messageLite) {
        // An InsideStopManager is merged field by field; any other message goes through the
        // generic path using its full field map.
        if (messageLite instanceof InsideStopManager) {
            mergeMessage((InsideStopManager) messageLite);
        } else {
            mergeFrom(messageLite, messageLite.getAllFields());
        }
        return this;
    }

    @Override
    public final MessageBuilder3 addRepeatedField(com.google.protobuf.d field, Object value) {
        super.addRepeatedField(field, value);
        return this;
    }

    @Override
    public final InsideStopManager build() {
        InsideStopManager buildPartial = buildPartial();
        // buildPartial never checks for required state; build throws an uninitialized-message
        // exception when isInitialized reports false.
        if (!buildPartial.isInitialized()) {
            throw AbstractBuilder.newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final MessageBuilder3 clone() {
        return (MessageBuilder3) super.clone();
    }

    @Override
    public final InsideStopManager buildPartial() {
        InsideStopManager message = new InsideStopManager(this);
        // -1 leaves the initialization result uncomputed, so the first isInitialized call on the
        // new message works it out.
        message.memoizedIsInitialized = -1;
        message.longValue = this.longValue;
        message.intValue = this.intValue;
        onBuilt();
        return message;
    }

    public final void mergeMessage(InsideStopManager message) {
        if (message == InsideStopManager.DEFAULT_INSTANCE) {
            return;
        }
        long longValue = message.longValue;
        // Zero counts as unset and never overwrites: a builder at longValue 5 and intValue 0 that
        // merges a message holding 0 and 3 ends at 5 and 3.
        if (longValue != 0L) {
            this.longValue = longValue;
            onChanged();
        }
        int intValue = message.intValue;
        if (intValue != 0) {
            this.intValue = intValue;
            onChanged();
        }
        // Unknown fields are merged as well, and onChanged runs once more even when no known field
        // changed.
        mergeUnknownFields(message.unknownFields);
        onChanged();
    }

    public final void parseMessage(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        try {
            InsideStopManager unfinished = null;
            InsideStopManager parsePartialFrom;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // parsePartialFrom does not require initialized fields, so validity is left
                    // for build to check.
                    parsePartialFrom = (InsideStopManager) InsideStopManager.PARSER.parsePartialFrom(codedInput, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message is kept and the exception is rethrown, as the
                    // wrapped IOException when one is inside.
                    unfinished = (InsideStopManager) e.unfinishedMessage;
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Whatever was parsed before the failure is still merged
                if (unfinished != null) {
                    mergeMessage(unfinished);
                }
                throw th;
            }
            if (parsePartialFrom != null) {
                mergeMessage(parsePartialFrom);
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves through sneakyThrow; the throw keyword only
            // tells the compiler that control stops here.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final com.google.protobuf.a getDescriptorForType() {
        return InsideStopManagerProto.descriptor;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = InsideStopManagerProto.fieldAccessorTable;
        // Accessors are set up on first need, before the table drives reflective calls such as
        // setField and addRepeatedField.
        table.ensureFieldAccessorsInitialized(InsideStopManager.class, MessageBuilder3.class);
        return table;
    }

    @Override
    public final MessageBuilder3 mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (MessageBuilder3) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final MessageBuilder3 setField(com.google.protobuf.d field, Object value) {
        super.setField(field, value);
        return this;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
