/*
 * Protocol buffer builder for ValueMessage that holds a single long value. A merge can come from
 * another ValueMessage, from any other message through its field map, or from a parsed stream.
 * build and buildPartial copy value into a new message and call onBuilt, and build also rejects a
 * result that is not initialized. The bridge overrides return this, so every builder interface
 * works on the same instance.
 */
package com.walletconnect;

public final class ValueMessageBuilder extends ei3 implements pa5 {
    public long value;

    @Override
    public final ja5 mergeFrom(au0 input, ar2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final j95 setUnknownFields(at8 unknownFields) {
        super.setUnknownFields_2(unknownFields);
        return this;
    }

    @Override
    public final ei3 setUnknownFields_2(at8 unknownFields) {
        super.setUnknownFields_2(unknownFields);
        return this;
    }

    @Override
    public final com.google.protobuf.a getDescriptorForType() {
        return ProtoDescriptors2.valueDescriptor;
    }

    @Override
    public final j95 addRepeatedField(com.google.protobuf.d fieldDescriptor, Object obj) {
        addRepeatedField_2(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final j95 setField(com.google.protobuf.d fieldDescriptor, Object obj) {
        setField_2(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final g5 mergeFrom(m95 other) {
        // Same-type messages take the direct merge; any other message is merged field by field by
        // the superclass.
        if (other instanceof ValueMessage) {
            mergeFromMessage((ValueMessage) other);
            return this;
        }
        super.mergeFrom(other, other.getAllFields());
        return this;
    }

    @Override
    public final Object clone() {
        return (ValueMessageBuilder) clone_2();
    }

    @Override
    public final la5 getDefaultInstanceForType_2() {
        return ValueMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final m95 getDefaultInstanceForType() {
        return ValueMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final g5 mergeUnknownFields_2(at8 unknownFields) {
        return (ValueMessageBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final g5 mergeFrom_9(au0 input, ar2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final m95 build() {
        ValueMessage message = new ValueMessage(this);
        // -1 marks the initialization check as not yet computed, so isInitialized evaluates the
        // new message.
        message.memoizedIsInitialized = -1;
        message.value = this.value;
        onBuilt();
        if (message.isInitialized()) {
            return message;
        }
        // Reached only when isInitialized reports false for the built message.
        throw g5.newUninitializedMessageException(message);
    }

    @Override
    public final m95 buildPartial() {
        ValueMessage message = new ValueMessage(this);
        message.memoizedIsInitialized = -1;
        message.value = this.value;
        onBuilt();
        return message;
    }

    public final void mergeFromMessage(ValueMessage other) {
        // Merging the default instance changes nothing and skips even the change notification.
        if (other == ValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        long otherValue = other.value;
        // Zero counts as unset, so a message holding 0 keeps this builder's value. Example: a
        // builder holding 5 stays at 5 after merging 0, and becomes 7 after merging 7.
        if (otherValue != 0) {
            this.value = otherValue;
            onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    public final void mergeFromStream(au0 input, ar2 extensionRegistry) {
        try {
            ValueMessage partial = null;
            try {
                try {
                    // lets the catch clause below name the checked parse exception
                    if (false) {
                        throw (ha4) null;
                    }
                    // On an ha4 failure, the message held in e.a is merged in the outer catch
                    // before the exception from e.j() propagates, so values read before the
                    // failure are kept.
                    ValueMessage parsed = (ValueMessage) ValueMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsed != null) {
                        mergeFromMessage(parsed);
                    }
                } catch (ha4 e) {
                    partial = (ValueMessage) e.a;
                    throw e.j();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final qi3 internalGetFieldAccessorTable() {
        qi3 fieldAccessorTable = ProtoDescriptors2.valueFieldAccessorTable;
        fieldAccessorTable.c(ValueMessage.class, ValueMessageBuilder.class);
        return fieldAccessorTable;
    }

    public ValueMessageBuilder(fi3 parent) {
        super(parent);
    }

    /**
     * Erasure makes the cast to T a no-op, so a checked throwable escapes undeclared; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
