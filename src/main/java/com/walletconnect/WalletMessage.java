/*
 * A protocol-buffer message with two string fields, type as field 1 and payload as field 2, along
 * with any unknown fields kept from parsing. Each string field holds either a String or a Bytes
 * and is converted lazily. The getters turn Bytes into a String and cache the result, while
 * writeTo and getSerializedSize turn a String into Bytes and cache that, so a field switches form
 * depending on which call ran last. Serialized size and hash code are each memoized after they are
 * first computed. Instances come from the no-argument constructor with empty strings, from a
 * builder, or from the parsing constructor that reads tags from a CodedInput.
 */
package com.walletconnect;

import java.io.IOException;
import java.util.Objects;

public final class WalletMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * A shared empty message. toBuilder compares against it by identity so it can skip the merge
     * step.
     */
    public static final WalletMessage DEFAULT_INSTANCE = new WalletMessage();
    public static final IndexedParser PARSER = new IndexedParser(8);
    /**
     * Starts at -1, meaning initialization has not been checked yet. isInitialized turns it into 1
     * on the first call.
     */
    public byte initState;
    /**
     * Holds either a String or a Bytes, and each accessor may replace it with the other form.
     * Being volatile, a replacement made by one thread is visible to the others.
     */
    public volatile Object type;
    public volatile Object payload;

    public WalletMessage(GeneratedMessageBuilder builder) {
        super(builder);
    }

    public WalletMessage() {
        // Empty strings are the defaults, and writeTo and getSerializedSize both leave them out of
        // the encoding.
        this.initState = (byte) -1;
        this.type = "";
        this.payload = "";
    }

    public static UnknownFieldSet unknownFieldsOf(WalletMessage walletMessage) {
        return walletMessage.unknownFields;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable fieldAccessorTable;
        fieldAccessorTable = WalletProtos.walletMessageAccessorTable;
        // The shared table is made ready for this message class and its builder class before it is
        // returned.
        fieldAccessorTable.ensureFieldAccessorsInitialized(WalletMessage.class, ProtoMessageBuilder4.class);
        return fieldAccessorTable;
    }

    public String getType() {
        Object obj = this.type;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Values arrive as Bytes from parsing. Decoding once and storing the String means that
        // after parsing, the first getType decodes and later calls return the cached String right
        // away.
        String value = ((Bytes) obj).toStringUtf8();
        this.type = value;
        return value;
    }

    public String getPayload() {
        Object obj = this.payload;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Uses the same decode-once caching as getType.
        String value = ((Bytes) obj).toStringUtf8();
        this.payload = value;
        return value;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.initState;
        // When initState is still -1, the first call stores 1 and returns true, and every later
        // call takes this branch.
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.initState = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
        try {
            Object typeValue = this.type;
            Bytes typeBytes;
            if (typeValue instanceof String) {
                // Encoding once to Bytes lets isEmpty test the encoded form, and later writes or
                // size calls reuse these bytes instead of encoding again.
                typeBytes = Bytes.copyFromUtf8((String) typeValue);
                this.type = typeBytes;
            } else {
                typeBytes = (Bytes) typeValue;
            }
            // An empty type is skipped here in the same way getSerializedSize skips it, so the
            // size it reports matches the bytes written.
            if (!typeBytes.isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.type);
            }
            Object payloadValue = this.payload;
            Bytes payloadBytes;
            if (payloadValue instanceof String) {
                payloadBytes = Bytes.copyFromUtf8((String) payloadValue);
                this.payload = payloadBytes;
            } else {
                payloadBytes = (Bytes) payloadValue;
            }
            if (!payloadBytes.isEmpty()) {
                // Payload goes out as field 2 and is likewise omitted when empty.
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.payload);
            }
            // Unknown fields kept from parsing are written after the known fields so they survive
            // a round trip.
            this.unknownFields.writeTo(codedOutputStream);
        } catch (Throwable t) {
            // Rethrows any failure, including a checked IOException from the stream, even though
            // writeTo declares no throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The first call stores the
        // result, and later calls return it without encoding again.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        Object typeValue = this.type;
        Bytes typeBytes;
        if (typeValue instanceof String) {
            typeBytes = Bytes.copyFromUtf8((String) typeValue);
            this.type = typeBytes;
        } else {
            typeBytes = (Bytes) typeValue;
        }
        // The empty checks must stay in step with writeTo, or the reported size would not match
        // the number of bytes actually written.
        int computeStringSize = !typeBytes.isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.type) : 0;
        Object payloadValue = this.payload;
        Bytes payloadBytes;
        if (payloadValue instanceof String) {
            payloadBytes = Bytes.copyFromUtf8((String) payloadValue);
            this.payload = payloadBytes;
        } else {
            payloadBytes = (Bytes) payloadValue;
        }
        if (!payloadBytes.isEmpty()) {
            computeStringSize += GeneratedMessageV3.computeStringSize(2, this.payload);
        }
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An object that is not a WalletMessage falls back to the superclass comparison. Two
        // WalletMessages are equal only when their type, payload and unknown fields all match, and
        // the strings are compared through the getters, so a field held as Bytes still equals one
        // held as a String with the same text.
        return !(obj instanceof WalletMessage) ? super.equals(obj) : getType().equals(((WalletMessage) obj).getType()) && getPayload().equals(((WalletMessage) obj).getPayload()) && this.unknownFields.equals(((WalletMessage) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        // A value of 0 means the hash has not been computed yet. If the real hash happens to be 0,
        // it is recomputed on each call and still gives the same value.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int descriptorHash = Strings.hashWithDescriptor(WalletProtos.walletMessageDescriptor, 779, 37, 1, 53);
        // Folds in the seed, then the type text, then the payload text, then the unknown fields,
        // in that fixed order. Changing the order or the multipliers changes every hash value.
        int typeHash = ((getType().hashCode() + descriptorHash) * 37 + 2) * 53;
        int payloadHash = (getPayload().hashCode() + typeHash) * 29;
        int hashCode = this.unknownFields.fields.hashCode() + payloadHash;
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public WalletMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageParser2 getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoMessageBuilder4 newBuilderForType() {
        // Starts from the default instance, so the new builder begins with empty fields.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public ProtoMessageBuilder4 toBuilder() {
        ProtoMessageBuilder4 protoMessageBuilder4;
        // The default instance has nothing to copy, so merging is skipped. Any other instance is
        // merged in so that the builder starts with its values.
        if (this == DEFAULT_INSTANCE) {
            protoMessageBuilder4 = new ProtoMessageBuilder4();
        } else {
            protoMessageBuilder4 = new ProtoMessageBuilder4();
            protoMessageBuilder4.mergeFrom(this);
        }
        return protoMessageBuilder4;
    }

    @Override
    public ProtoMessageBuilder4 newBuilderForType(BuilderParent builderParent) {
        // This builder is attached to a parent, and its two strings are set to empty text
        // explicitly.
        ProtoMessageBuilder4 protoMessageBuilder4 = new ProtoMessageBuilder4(builderParent);
        protoMessageBuilder4.type = "";
        protoMessageBuilder4.payload = "";
        return protoMessageBuilder4;
    }

    /**
     * Parsing constructor. It starts from the defaults through this(), then reads tags until the
     * end of input (tag 0) or until parseUnknownField rejects a tag.
     */
    public WalletMessage(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        this();
        try {
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInput.readTag();
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type, so 10 is 1*8+2 (field 1, length-delimited) and 18 is 2*8+2 (field
                        // 2).
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Stored as raw Bytes without decoding. getType decodes the value on
                            // first use.
                            this.type = codedInput.readBytes();
                        } else if (tag == 18) {
                            this.payload = codedInput.readBytes();
                        } else if (!parseUnknownField(codedInput, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so a caller can
                        // see what was read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Any other I/O error is wrapped so that callers see a single exception
                        // type, which also carries the partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                }
            } finally {
                // Runs whether parsing succeeds or fails, so unknown fields read before an error
                // are still stored on the message.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
