/*
 * Represents a message with three optional fields, a string name, an int32 count and a nested
 * message, whose presence is tracked by bits in bitField0_. The stream constructor reads tagged
 * fields into these members and keeps other tags as unknown fields; writing, sizing, equality and
 * hashing all consult the same presence bits. Size, hash and initialization results are memoized
 * on first use, and the name stays as raw bytes until getName first decodes it.
 */
package com.walletconnect;

import java.io.IOException;

public final class NamedValue extends AbstractMessageBuilder implements
        NamedValueOrBuilder {
    /**
     * Shared instance with no fields set; toBuilder gives it an empty builder instead of merging.
     */
    public static final NamedValue DEFAULT_INSTANCE = new NamedValue();

    public NamedValue(MessageBuilderBase builder) {
        super(builder);
    }
    public NamedValue() {
        // -1 means not yet checked; isInitialized later caches 1 or 0 here.
        memoizedInitialized = -1;
        name_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public final Object newInstance(
            InstanceToken unused) {
        return new NamedValue();
    }

    @Override
    public final UnknownFields
    getUnknownFields() {
        return this.unknownFields;
    }
    public NamedValue(
            CodedInput input,
            ExtensionLookup extensionRegistry)
            throws InvalidMessageException {
        this();
        // Called only to throw NullPointerException early when the registry is null.
        extensionRegistry.getClass();
        UnknownFieldSetBuilder unknownFields =
                UnknownFields.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // A tag is the field number shifted left three bits plus the wire type: 10 is
                // field 1 length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited,
                // and 0 means end of input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        ByteSequence bs = input.readBytes();
                        bitField0_ |= 0x00000001;
                        // The raw bytes are stored unconverted; getName decodes them later.
                        name_ = bs;
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        count_ = input.readInt32();
                        break;
                    }
                    case 26: {
                        NestedMessageBuilder subBuilder = null;
                        // When field 3 appears again, the new value is merged into the one already
                        // read rather than replacing it.
                        if (((bitField0_ & 0x00000004) != 0)) {
                            subBuilder = nested_.toBuilder();
                        }
                        nested_ = (NestedMessage)
                                input.readMessage(
                                        NestedMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(nested_);
                            nested_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    default: {
                        // Unrecognized tags go into the unknown field set; a false result ends the
                        // loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidMessageException e) {
            // The partly filled message travels with the exception, so a caller can see what was
            // read before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidMessageException wrapped = new InvalidMessageException(e);
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so the unknown fields read so far are kept either
            // way.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final FieldAccessors
    internalGetFieldAccessorTable() {
        FieldAccessors table = ProtoDescriptors.namedValueAccessors;
        // The accessor table is bound to this class and its builder on every call, before it is
        // returned.
        table.initialize(NamedValue.class, NamedValueBuilder.class);
        return table;
    }

    public int bitField0_;
    /**
     * Holds either a String or undecoded bytes; volatile so a String cached by one thread is seen
     * by others.
     */
    public volatile Object name_;
    /**
     * @return Whether the name field is set.
     */
    public final boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The name.
     */
    public final String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            Bytes bs =
                    (Bytes) ref;
            String s = bs.toStringUtf8();
            // Only valid UTF-8 is cached as a String; invalid bytes stay in place and are decoded
            // again on each call.
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
    }

    public int count_;
    /**
     * @return Whether the count field is set.
     */
    public final boolean hasCount() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public NestedMessage nested_;
    /**
     * @return Whether the nested field is set.
     */
    public final boolean hasNested() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The nested message, or its default instance when unset.
     */
    public final NestedMessage getNested() {
        // Returns the default instance rather than null when the field is unset.
        return nested_ == null ? NestedMessage.DEFAULT_INSTANCE : nested_;
    }

    public byte memoizedInitialized;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedInitialized;
        // 1 and 0 are cached results; any other value, such as the initial -1, runs the check.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only the nested message can make this false; name and count are never checked here.
        if (hasNested()) {
            if (!getNested().isInitialized()) {
                memoizedInitialized = 0;
                return false;
            }
        }
        memoizedInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
            // writeString accepts either form held in name_, String or bytes.
            AbstractMessageBuilder.writeString(output, 1, name_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeInt32(2, count_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            output.writeMessage(3, getNested());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        // -1 marks the size as not yet computed; after that, every call reuses the first result.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += AbstractMessageBuilder.computeStringSize(1, name_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutput
                    .computeInt32Size(2, count_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            size += CodedOutput
                    .computeMessageSize(3, getNested());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            // Objects of other types are left to the superclass comparison.
            return super.equals(obj);
        }
        NamedValue other = (NamedValue) obj;

        // Presence must match before values are compared, so an unset count differs from a count
        // set to 0.
        if (hasName() != other.hasName()) return false;
        if (hasName()) {
            if (!getName()
                    .equals(other.getName())) return false;
        }
        if (hasCount() != other.hasCount()) return false;
        if (hasCount()) {
            if (count_
                    != other.count_) return false;
        }
        if (hasNested() != other.hasNested()) return false;
        if (hasNested()) {
            if (!getNested()
                    .equals(other.getNested())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = memoizedHashCode;
        // 0 means not yet computed, so a hash that works out to 0 is recomputed on every call.
        if (hash != 0) {
            return hash;
        }
        // With only count set to 5, the hash starts at the descriptor hash plus 779, goes through
        // multiplyAddMultiply with 37, 2 and 53, adds 5, then is multiplied by 29 and the unknown
        // fields' hash added.
        hash = ProtoDescriptors.namedValueDescriptor.hashCode() + 779;
        if (hasName()) {
            hash = (HelperUtils.multiplyAddMultiply(hash, 37, 1, 53)) + getName().hashCode();
        }
        if (hasCount()) {
            hash = (HelperUtils.multiplyAddMultiply(hash, 37, 2, 53)) + count_;
        }
        if (hasNested()) {
            hash = (HelperUtils.multiplyAddMultiply(hash, 37, 3, 53)) + getNested().hashCode();
        }
        hash = (29 * hash) + unknownFields.fields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static final IndexedParser PARSER = new IndexedParser(18);

    @Override
    public final MessageParser getParserForType() {
        return PARSER;
    }

    @Override
    public final NamedValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final MessageBuilder newBuilderForType(BuilderParent parent) {
        NamedValueBuilder builder = new NamedValueBuilder(parent);
        // The builder starts with an empty name, matching the default instance.
        builder.name_ = "";
        builder.prepare();
        return builder;
    }

    @Override
    public final NamedValueBuilder toBuilder() {
        NamedValueBuilder builder;
        // Both branches create a fresh builder; only a non-default message is merged into it.
        if (this == DEFAULT_INSTANCE) {
            builder = new NamedValueBuilder();
        } else {
            builder = new NamedValueBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    /**
     * Holds a fixed string that toString returns unchanged.
     */
    public abstract static class FixedName extends BaseValue {
        public final String value;

        public FixedName(String str) {
            this.value = str;
        }

        @Override
        public final String toString() {
            return this.value;
        }
    }
}
