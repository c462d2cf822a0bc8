/*
 * Protocol-buffer builder for ProtoMessage3 that holds a repeated item list plus string, two long,
 * double, bytes and object fields, each with a presence bit in bitField. Values come in through
 * mergeFromMessage, either directly or after mergeFromStream parses a message from a coded input.
 * buildPartial copies them into a new message and translates the presence bits. The repeated items
 * live either in a plain list or, once getItemBuilder runs, in a RepeatedItemBuilder, so code must
 * check itemBuilder to know which one holds them.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder3 extends AbstractMessageBuilder implements MessageOrBuilder {
    /**
     * Builder bits: 1 means items is a private mutable list; 2, 4, 8, 16, 32 and 64 mark the
     * string, first long, second long, double, bytes and object fields as set.
     */
    public int bitField;
    public double doubleValue;
    public long firstLong;
    public RepeatedItemBuilder itemBuilder;
    public List items;
    public Object objectValue;
    public Bytes byteStringValue;
    public long secondLong;
    public Object stringValue;

    @Override
    public final MutableMessageLite build() {
        ProtoMessage3 message = buildPartial();
        // build throws when isInitialized is false, whereas buildPartial skips this check.
        if (!message.isInitialized()) {
            throw AbstractBuilder.newUninitializedMessageException(message);
        }
        return message;
    }

    @Override
    public final MutableMessageLite getDefaultInstanceForType() {
        return ProtoMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractBuilder mergeFrom_9(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final MessageBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        // Like the other overrides that call a superclass method, this only forwards and returns
        // this so calls can be chained with the concrete type.
        super.setUnknownFields_2(unknownFieldSet);
        return this;
    }

    @Override
    public final AbstractMessageBuilder setUnknownFields_2(UnknownFieldSet unknownFieldSet) {
        super.setUnknownFields_2(unknownFieldSet);
        return this;
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return ProtoMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final BuilderBase mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(MutableMessageLite messageLite) {
        // A ProtoMessage3 merges field by field; any other message goes through the generic merge
        // over its field map.
        if (messageLite instanceof ProtoMessage3) {
            mergeFromMessage((ProtoMessage3) messageLite);
        } else {
            mergeFrom(messageLite, messageLite.getAllFields());
        }
        return this;
    }

    public ProtoMessageBuilder3() {
        super(null);
        this.items = Collections.emptyList();
        this.stringValue = "";
        this.byteStringValue = Bytes.EMPTY;
        this.objectValue = "";
        // When field builders are forced, the repeated field switches to builder mode immediately.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            getItemBuilder();
        }
    }

    /**
     * The unchecked cast erases to Throwable, so any throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final MessageBuilder addRepeatedField(com.google.protobuf.d fieldDescriptor, Object obj) {
        super.addRepeatedField_2(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final ProtoMessage3 buildPartial() {
        ProtoMessage3 message = new ProtoMessage3(this);
        // -1 means the initialization check has not yet been computed for this message.
        message.memoizedIsInitialized = -1;
        int i = this.bitField;
        RepeatedItemBuilder builder = this.itemBuilder;
        if (builder == null) {
            if ((i & 1) != 0) {
                // The private list is frozen and its ownership bit dropped so the message and
                // builder can share it; a later merge copies it again before appending.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            message.items = this.items;
        } else {
            message.items = builder.build();
        }
        // Builder bits 2 to 64 map to message bits 1 to 32, one place lower, because builder bit 1
        // tracks list ownership, not presence. For example, builder bits 22 (string, firstLong,
        // double) become message bits 11.
        int i2 = (i & 2) != 0 ? 1 : 0;
        message.stringValue = this.stringValue;
        if ((i & 4) != 0) {
            message.firstLong = this.firstLong;
            i2 |= 2;
        }
        if ((i & 8) != 0) {
            message.secondLong = this.secondLong;
            i2 |= 4;
        }
        if ((i & 16) != 0) {
            message.doubleValue = this.doubleValue;
            i2 |= 8;
        }
        if ((32 & i) != 0) {
            i2 |= 16;
        }
        // String, bytes and object values are copied even when unset, so the message carries the
        // builder's defaults.
        message.byteStringValue = this.byteStringValue;
        if ((i & 64) != 0) {
            i2 |= 32;
        }
        message.objectValue = this.objectValue;
        message.bitField = i2;
        onBuilt();
        return message;
    }

    @Override
    public final Object clone() {
        return (ProtoMessageBuilder3) super.clone_2();
    }

    public final RepeatedItemBuilder getItemBuilder() {
        if (this.itemBuilder == null) {
            // Ownership of the list moves into the field builder, along with whether it was
            // private (bit 1); items is nulled so only the builder is used afterwards.
            this.itemBuilder = new RepeatedItemBuilder(this.items, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.items = null;
        }
        return this.itemBuilder;
    }

    public final void mergeFromMessage(ProtoMessage3 other) {
        // Merging the default instance changes nothing.
        if (other != ProtoMessage3.DEFAULT_INSTANCE) {
            if (this.itemBuilder == null) {
                if (!other.items.isEmpty()) {
                    // An empty list is replaced by sharing the other message's list without
                    // copying; clearing bit 1 forces a copy before any later append.
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bitField &= -2;
                    } else {
                        // Copy-on-write: a shared list is first copied into a private ArrayList
                        // before the other items are appended.
                        if ((this.bitField & 1) == 0) {
                            this.items = new ArrayList(this.items);
                            this.bitField |= 1;
                        }
                        this.items.addAll(other.items);
                    }
                    onChanged();
                }
            } else if (!other.items.isEmpty()) {
                // An empty field builder is detached from its parent and discarded, and the other
                // list is shared as in the plain case; builder mode is restored only when field
                // builders are forced.
                if (this.itemBuilder.messages.isEmpty()) {
                    this.itemBuilder.parent = null;
                    this.itemBuilder = null;
                    this.items = other.items;
                    this.bitField &= -2;
                    this.itemBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemBuilder() : null;
                } else {
                    this.itemBuilder.addAllMessages(other.items);
                }
            }
            // Scalar fields are overwritten only when set in other; unset fields keep this
            // builder's values.
            if (other.hasStringValue()) {
                this.bitField |= 2;
                this.stringValue = other.stringValue;
                onChanged();
            }
            if (other.hasFirstLong()) {
                long j = other.firstLong;
                this.bitField |= 4;
                this.firstLong = j;
                onChanged();
            }
            if (other.hasSecondLong()) {
                long j2 = other.secondLong;
                this.bitField |= 8;
                this.secondLong = j2;
                onChanged();
            }
            if (other.hasDoubleValue()) {
                double d = other.doubleValue;
                this.bitField |= 16;
                this.doubleValue = d;
                onChanged();
            }
            if (other.hasByteStringValue()) {
                Bytes bytes = other.byteStringValue;
                // Null check: a null bytes value throws NullPointerException before any state
                // changes.
                bytes.getClass();
                this.bitField |= 32;
                this.byteStringValue = bytes;
                onChanged();
            }
            if (other.hasObjectValue()) {
                this.bitField |= 64;
                this.objectValue = other.objectValue;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
        }
    }

    public final void mergeFromStream(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        try {
            ProtoMessage3 partialMessage = null;
            ProtoMessage3 message;
            try {
                try {
                    message = (ProtoMessage3) ProtoMessage3.PARSER.parsePartialFrom(codedInput, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partialMessage = (ProtoMessage3) e.a;
                    throw e.j();
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (partialMessage != null) {
                    mergeFromMessage(partialMessage);
                }
                throw th;
            }
            // On a failed parse the catch rethrows before this point, so only a fully parsed
            // message is merged here.
            if (message != null) {
                mergeFromMessage(message);
            }
        } catch (Throwable th2) {
            // IOException and other checked exceptions escape without being declared.
            throw rethrowUnchecked(th2);
        }
    }

    @Override
    public final com.google.protobuf.a getDescriptorForType() {
        return ProtoSchema.PROTO_MESSAGE3_DESCRIPTOR;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable fieldAccessorTable = ProtoSchema.PROTO_MESSAGE3_ACCESSOR_TABLE;
        fieldAccessorTable.c(ProtoMessage3.class, ProtoMessageBuilder3.class);
        return fieldAccessorTable;
    }

    @Override
    public final AbstractBuilder mergeUnknownFields_2(UnknownFieldSet unknownFieldSet) {
        return (ProtoMessageBuilder3) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final MessageBuilder setField(com.google.protobuf.d fieldDescriptor, Object obj) {
        super.setField_2(fieldDescriptor, obj);
        return this;
    }

    /**
     * Child-builder constructor; unlike the no-arg one, it never forces field-builder mode.
     */
    public ProtoMessageBuilder3(BuilderParent builderParent) {
        super(builderParent);
        this.items = Collections.emptyList();
        this.stringValue = "";
        this.byteStringValue = Bytes.EMPTY;
        this.objectValue = "";
    }
}
