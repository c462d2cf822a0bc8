/*
 * Protobuf-lite message built on Tink's shaded protobuf runtime, with an int version as field 1
 * and a ParamsMessage as field 2. A single default instance is created and registered at class
 * load, and builders and parsing start from it. dynamicMethod answers the runtime's requests for
 * new instances, builders, message info, the default instance and the parser.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class VersionedParams extends ProtoMessage {
    private static final VersionedParams DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ParamsMessage params_;
    private int version_;

    static {
        DEFAULT_INSTANCE = new VersionedParams();
        registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageWrapper newBuilder() {
        return (ProtoMessageWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(ByteBlob byteBlob, ExtensionRegistry2 extensionRegistry2) throws ParseException2 {
        return (VersionedParams) ProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, byteBlob, extensionRegistry2);
    }

    public static void clearVersion(VersionedParams versionedParams) {
        // Zero is the protobuf default for an int field.
        versionedParams.version_ = 0;
    }

    public static void setParams(VersionedParams versionedParams, ParamsMessage params) {
        // Both getClass calls throw NullPointerException on a null argument before anything is
        // assigned.
        versionedParams.getClass();
        params.getClass();
        versionedParams.params_ = params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Names the backing fields, version_ and then params_, that the runtime reads and
                // writes.
                Object[] newMessageInfo = {"version_", "params_"};
                return new MessageInfoHolder(DEFAULT_INSTANCE, "", newMessageInfo);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the class creates the parser only once. PARSER is
                // volatile, so other threads see the parser only after it is fully built.
                if (messageParser == null) {
                    synchronized (VersionedParams.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            TinkInitializer tinkInitializer = new TinkInitializer();
                            messageParser = tinkInitializer;
                            PARSER = tinkInitializer;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers "initialized" (1), and requests to memoize the flag are ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // An unset params field reads as ParamsMessage's default instance.
        return params == null ? ParamsMessage.getDefaultInstance() : params;
    }
}
