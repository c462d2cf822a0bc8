/*
 * Protobuf message holding a single double in field 1, plus the generated-message plumbing: a
 * shared default instance, a parser, builder factories, serialization, and value-based equality
 * and hashing. Serialized size and hash are computed once and memoized in inherited fields. A zero
 * value is treated as absent, so it is neither written nor counted in the size.
 */
package com.walletconnect;

public final class DoubleMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final DoubleMessage DEFAULT_INSTANCE = new DoubleMessage();
    public static final SwitchParser PARSER = new SwitchParser(6);
    public double value;
    /**
     * -1 means not yet checked, 0 means false and 1 means true, as read by isInitialized.
     */
    public byte memoizedIsInitialized;

    public DoubleMessage() {
        this.memoizedIsInitialized = -1;
    }

    public DoubleMessage(AbstractMessageBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final DoubleMessage getDefaultInstanceForType() {
        return DoubleMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return DoubleMessage.DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final MessageBuilder newBuilderForType(BuilderParent parent) {
        return new DoubleMessageBuilder(parent);
    }

    @Override
    public final DoubleMessageBuilder toBuilder() {
        DoubleMessageBuilder builder;
        // The default instance yields an empty builder. Any other instance is merged into a fresh
        // builder, so the builder starts with its value and unknown fields.
        if(this == DoubleMessage.DEFAULT_INSTANCE) {
            builder = new DoubleMessageBuilder(null);
        }
        else {
            builder = new DoubleMessageBuilder(null);
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof DoubleMessage)) {
            // Objects that are not a DoubleMessage are left to the superclass comparison.
            return super.equals(other);
        }

        // Comparing bit patterns makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike a
        // plain == test.
        if(Double.doubleToLongBits(this.value) != Double.doubleToLongBits(((DoubleMessage)other).value)) {
            return false;
        }

        return this.unknownFields.equals(((DoubleMessage)other).unknownFields);
    }

    @Override
    public final Parser getParserForType() {
        return DoubleMessage.PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 marks the size as not yet computed; once stored, it is reused on every later call.
        if(size != -1) {
            return size;
        }

        int valueSize;
        // Zero is the default and takes no bytes, matching writeTo. Since -0.0 == 0.0 in Java,
        // -0.0 is skipped as well.
        if(this.value == 0.0) {
            valueSize = 0;
        }
        else {
            valueSize = CodedOutputStream.k0(1);
        }

        size = this.unknownFields.getSerializedSize() + valueSize;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        int hash = this.memoizedHashCode;
        // 0 means not yet computed, so a hash that really equals 0 is recomputed on each call.
        if(hash != 0) {
            return hash;
        }

        hash = Strings.descriptorHash(ProtoDescriptors2.doubleValueDescriptor, 779, 37, 1, 53);
        // Mixes in the value's bit pattern, consistent with equals, then multiplies by 29 before
        // the unknown-field hash is added.
        hash = (HashUtils.hashLong(Double.doubleToLongBits(this.value)) + hash) * 29;
        hash = this.unknownFields.a.hashCode() + hash;
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = ProtoDescriptors2.doubleValueFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(DoubleMessage.class, DoubleMessageBuilder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if(initialized == 1) {
            return true;
        }

        if(initialized == 0) {
            return false;
        }

        // No field is checked here, so the first call records true and every later call returns
        // it.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new DoubleMessage();
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        double value = this.value;
        // Skips 0.0 and -0.0 so the bytes written match getSerializedSize.
        if(value != 0.0) {
            output.writeDouble(1, value);
        }

        this.unknownFields.writeTo(output);
    }
}
