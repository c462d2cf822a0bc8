/*
 * Message schema that handles only a message's unknown-field set. Merging, equality, hashing and
 * sizing go through the GeneratedMessage unknownFields object, and newInstance builds from the
 * default instance. Size is computed in the message-set layout and memoized on the field set.
 */
package com.walletconnect;

public final class UnknownFieldsSchema implements MessageSchema {
    public final UnknownFieldSetSchema defaultValues;
    public final ExtensionSchema fieldHelper;
    public final ProtoMessage defaultInstance;
    public UnknownFieldsSchema(UnknownFieldSetSchema defaultValues, ExtensionSchema fieldHelper, ProtoMessage defaultInstance) {
        super();
        this.defaultValues = defaultValues;
        // Calling getClass() throws NullPointerException on a null fieldHelper, so construction
        // fails early.
        fieldHelper.getClass();
        this.fieldHelper = fieldHelper;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void mergeFrom(Object object, Object other) {
        // Merging is delegated entirely to SchemaUtil together with the unknown-field helper.
        SchemaUtil.mergeUnknownFields(this.defaultValues, object, other);
    }

    @Override
    public final void makeImmutable(Object object) {
        this.defaultValues.getClass();
        UnknownFieldSetSchema.makeImmutable(object);
        this.fieldHelper.getClass();
        Utils.checkMessage(object);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object object) {
        this.fieldHelper.getClass();
        Utils.checkMessage(object);
        throw null;
    }

    @Override
    public final boolean equals(Object object, Object other) {
        this.defaultValues.getClass();
        // Only unknown fields are compared, and both objects must be GeneratedMessage or the cast
        // throws.
        if(!((GeneratedMessage)object).unknownFields.equals(((GeneratedMessage)other).unknownFields)) {
            return false;
        }

        return true;
    }

    @Override
    public final int getSerializedSize(Object object) {
        this.defaultValues.getClass();
        UnknownFieldSet unknownFields = ((GeneratedMessage)object).unknownFields;
        int size = unknownFields.memoizedSerializedSize;
        // -1 marks an unsized set; any other value is returned without recomputing.
        if(size != -1) {
            return size;
        }

        size = 0;
        for(int index = 0; index < unknownFields.count; ++index) {
            // The low three tag bits hold the wire type, so shifting them off leaves the field
            // number; for example, tag 82 gives 10.
            int fieldNumber = unknownFields.tags[index] >>> 3;
            // Each stored value must be a ByteString, or this cast throws ClassCastException.
            ByteString value = (ByteString)unknownFields.objects[index];
            // message-set item: start/end group tags, type id and message bytes
            size += CodedOutput.computeTagSize(1) * 2 + CodedOutput.computeUInt32Size(2, fieldNumber) + CodedOutput.computeBytesSize(3, value);
        }

        // Cached so the next call returns without looping.
        unknownFields.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object newInstance() {
        ProtoMessage instance = this.defaultInstance;
        // Generated messages give a fresh mutable instance; other messages build one partially
        // from a new builder.
        return instance instanceof GeneratedMessage ? ((GeneratedMessage)instance).newMutableInstance() : instance.newBuilderForType().buildPartial();
    }

    @Override
    public final int hashCode(Object object) {
        this.defaultValues.getClass();
        // Consistent with equals, the hash covers only the unknown fields.
        return ((GeneratedMessage)object).unknownFields.hashCode();
    }

    @Override
    public final void mergeFrom(Object object, InputReader reader, ExtensionRegistry registry) {
        this.defaultValues.getClass();
        UnknownFieldSetSchema.getBuilderFromMessage(object);
        this.fieldHelper.getClass();
        Utils.checkMessage(object);
        throw null;
    }

    @Override
    public final void writeTo(Object object, OutputBuilder writer) {
        this.fieldHelper.getClass();
        Utils.checkMessage(object);
        throw null;
    }

    @Override
    public final void mergeFrom(Object object, byte[] data, int position, int limit, DecoderRegisters registers) {
        GeneratedMessage message = (GeneratedMessage)object;
        // The shared default set is swapped for a fresh one before any change, so merging never
        // touches the set other messages share.
        if(message.unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            message.unknownFields = UnknownFieldSet.newInstance();
        }

        Utils.checkMessage(object);
        throw null;
    }
}
