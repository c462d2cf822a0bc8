/*
 * Protobuf-lite message holding an int version and a byte-string keyValue on the shaded Tink
 * protobuf runtime. A static default instance backs builders, parsing and dispatch, and dispatch
 * answers the runtime's requests for new instances, builders, schema data and the parser.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class KeyValueMessage extends ProtoMessage {
  private int version_;
  public static final int VERSION_FIELD_NUMBER = 1;
  private ByteBlob keyValue_ = ByteBlob.EMPTY;
  public static final int KEY_VALUE_FIELD_NUMBER = 2;

  /**
   * Registered at class load so the runtime can find the default instance by class before any
   * parse.
   */
  private static final KeyValueMessage DEFAULT_INSTANCE;
  static {
    KeyValueMessage defaultInstance = new KeyValueMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(
      KeyValueMessage.class, defaultInstance);
  }

  public static KeyValueMessageBuilder newBuilder() {
    return (KeyValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyValueMessage parseFrom(
      ByteBlob data,
      ExtensionRegistry2 extensionRegistry)
      throws ParseException2 {
    return (KeyValueMessage) ProtoMessage.parseMessage(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * The static mutators write fields directly; 0 is the proto default for version.
   */
  public static void clearVersion(KeyValueMessage message) {
    message.version_ = 0;
  }

  public static void setKeyValue(KeyValueMessage message, ByteArrayBlob keyValue) {
    // getClass() throws NullPointerException when message is null; keyValue gets no null check and
    // is assigned directly.
    message.getClass();
    message.keyValue_ = keyValue;
  }

  public final int getVersion() {
    return version_;
  }

  public final ByteBlob getKeyValue() {
    return keyValue_;
  }

  @Override
  public final Object dispatch(GeneratedMessageLite$MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new KeyValueMessage();
        }
      case NEW_BUILDER:
        return new KeyValueMessageBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
          {
            // Field names for the runtime's reflective schema; they must match the private field
            // names above.
            Object[] objects = new Object[] {
              "version_",
              "keyValue_",
            };
            String info =
                "";
            return new MessageInfoHolder(DEFAULT_INSTANCE, info, objects);
          }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          // Double-checked locking: the volatile PARSER is read unlocked, then re-read under the
          // class lock so only one parser is created.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (KeyValueMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new TinkInitializer();
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      // Always reports the message as initialized, and the matching setter request is ignored.
      case GET_MEMOIZED_IS_INITIALIZED:
        {
          return (byte) 1;
        }
      case SET_MEMOIZED_IS_INITIALIZED:
        {
          return null;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile MessageParser PARSER;
}
