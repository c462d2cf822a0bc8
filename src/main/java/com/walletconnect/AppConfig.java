/*
 * Holds an app configuration protobuf message with three strings, a nested Settings message and
 * two booleans, each marked present by a bit in bitField0. The parsing constructor fills the
 * fields from a CodedInput and keeps strings as raw bytes, which the getters decode on first read.
 * writeTo, getSerializedSize, equals and hashCode all go by the same presence bits. isInitialized,
 * getSerializedSize and hashCode cache their results on the instance, so they assume the field
 * values do not change after construction.
 */
package com.walletconnect;

import java.io.IOException;

public final class AppConfig extends GeneratedMessage implements AppConfigOrBuilder {
  /**
   * Shared empty message: all three strings are "" and no presence bit is set, so every has method
   * returns false.
   */
  public static final AppConfig DEFAULT_INSTANCE = new AppConfig();
  public static final ParserFactory PARSER = new ParserFactory(26);

  /**
   * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  public byte memoizedIsInitialized;
  /**
   * Holds either the undecoded bytes read from the wire or a decoded String; volatile so a
   * getter's String write-back is seen by other threads.
   */
  public volatile Object name_;
  public volatile Object symbol_;
  public volatile Object description_;
  /**
   * Presence bits: 0x1 name, 0x2 symbol, 0x4 description, 0x8 settings, 0x10 enabled, 0x20
   * visible.
   */
  public int bitField0;
  public boolean visible_;
  public boolean enabled_;
  public Settings settings_;

  public AppConfig() {
    memoizedIsInitialized = -1;
    name_ = "";
    symbol_ = "";
    description_ = "";
  }

  public AppConfig(GeneratedBuilder builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }

  /**
   * Reads tags until tag 0 or until parseUnknownField declines one; any exception, including the
   * NullPointerException for a null registry, leaves unchecked through sneakyThrow.
   */
  public AppConfig(CodedInput input, ExtensionRegistry extensionRegistry) {
    this();
    try {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSetBuilder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (field << 3) | type: 10 is field 1 with
          // length-delimited type 2 (1*8+2), and 40 is field 5 with varint type 0 (5*8+0).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // The bytes are stored undecoded; getName turns them into a String when it is first
              // called.
              LiteralBytes bs = input.readBytes();
              bitField0 |= 0x00000001;
              name_ = bs;
              break;
            }
            case 18: {
              LiteralBytes bs = input.readBytes();
              bitField0 |= 0x00000002;
              symbol_ = bs;
              break;
            }
            case 26: {
              LiteralBytes bs = input.readBytes();
              bitField0 |= 0x00000004;
              description_ = bs;
              break;
            }
            case 34: {
              // A repeated settings field is merged into the earlier one
              SettingsBuilder subBuilder = null;
              if (((bitField0 & 0x00000008) != 0)) {
                subBuilder = settings_.toBuilder();
              }
              // The new message first replaces settings_. If bit 0x8 showed an earlier value, the
              // new message is merged over that value's builder, so later fields win and earlier
              // ones it leaves unset survive.
              settings_ = (Settings) input.readMessage(Settings.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(settings_);
                settings_ = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000008;
              break;
            }
            case 40: {
              // The bit is set before readBool runs, so a read failure still leaves hasEnabled
              // true on the unfinished message.
              bitField0 |= 0x00000010;
              enabled_ = input.readBool();
              break;
            }
            case 48: {
              bitField0 |= 0x00000020;
              visible_ = input.readBool();
              break;
            }
            default: {
              // A false return from parseUnknownField ends the loop, just as tag 0 does.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so callers can see what was read
        // before the failure.
        e.unfinishedMessage = this;
        throw e;
      } catch (IOException e) {
        // Other I/O errors are wrapped into the same exception type, which also carries the
        // partial message.
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
        wrapped.unfinishedMessage = this;
        throw wrapped;
      } finally {
        // Runs on both success and failure, so even an unfinished message gets its unknown fields
        // set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final Builder newBuilderForType(BuilderParent parent) {
    AppConfigBuilder builder = new AppConfigBuilder(parent);
    builder.name_ = "";
    builder.symbol_ = "";
    builder.description_ = "";
    builder.markClean();
    return builder;
  }

  @Override
  public final Object newInstance(UnusedPrivateParameter unused) {
    return new AppConfig();
  }

  @Override
  public final FieldAccessorTable internalGetFieldAccessorTable() {
    FieldAccessorTable table = AppConfigProto.internal_static_AppConfig_fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(AppConfig.class, AppConfigBuilder.class);
    return table;
  }

  public final boolean hasName() {
    return ((bitField0 & 0x00000001) != 0);
  }

  /**
   * A cached String is returned as is. Otherwise the bytes are decoded, and the String replaces
   * them only if they are valid UTF-8. Invalid bytes are therefore decoded again on every call and
   * stay in name_ for writeTo.
   */
  public final String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      Bytes bs = (Bytes) ref;
      String s = bs.decodeUtf8();
      if (bs.isValidUtf8()) {
        name_ = s;
      }
      return s;
    }
  }

  public final boolean hasSymbol() {
    return ((bitField0 & 0x00000002) != 0);
  }

  public final String getSymbol() {
    Object ref = symbol_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      Bytes bs = (Bytes) ref;
      String s = bs.decodeUtf8();
      if (bs.isValidUtf8()) {
        symbol_ = s;
      }
      return s;
    }
  }

  public final boolean hasDescription() {
    return ((bitField0 & 0x00000004) != 0);
  }

  public final String getDescription() {
    Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      Bytes bs = (Bytes) ref;
      String s = bs.decodeUtf8();
      if (bs.isValidUtf8()) {
        description_ = s;
      }
      return s;
    }
  }

  public final boolean hasSettings() {
    return ((bitField0 & 0x00000008) != 0);
  }

  public final Settings getSettings() {
    // An unset settings_ reads as Settings.DEFAULT_INSTANCE, never as null.
    return settings_ == null ? Settings.DEFAULT_INSTANCE : settings_;
  }

  public final boolean hasEnabled() {
    return ((bitField0 & 0x00000010) != 0);
  }

  public final boolean hasVisible() {
    return ((bitField0 & 0x00000020) != 0);
  }

  @Override
  public final boolean isInitialized() {
    // Only a present settings message that is itself uninitialized can make this false; the
    // verdict is then returned from the cache.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (hasSettings()) {
      if (!getSettings().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutput output) {
    try {
      // Fields go out in ascending field number, each only when its presence bit is set, followed
      // by the unknown fields.
      if (((bitField0 & 0x00000001) != 0)) {
        GeneratedMessage.writeString(output, 1, name_);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        GeneratedMessage.writeString(output, 2, symbol_);
      }
      if (((bitField0 & 0x00000004) != 0)) {
        GeneratedMessage.writeString(output, 3, description_);
      }
      if (((bitField0 & 0x00000008) != 0)) {
        output.writeMessage(4, getSettings());
      }
      if (((bitField0 & 0x00000010) != 0)) {
        output.writeBool(5, enabled_);
      }
      if (((bitField0 & 0x00000020) != 0)) {
        output.writeBool(6, visible_);
      }
      unknownFields.writeTo(output);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public final int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed; the sum follows writeTo's field-by-field
    // checks.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) != 0)) {
      size += GeneratedMessage.computeStringSize(1, name_);
    }
    if (((bitField0 & 0x00000002) != 0)) {
      size += GeneratedMessage.computeStringSize(2, symbol_);
    }
    if (((bitField0 & 0x00000004) != 0)) {
      size += GeneratedMessage.computeStringSize(3, description_);
    }
    if (((bitField0 & 0x00000008) != 0)) {
      size += CodedOutput.computeMessageSize(4, getSettings());
    }
    if (((bitField0 & 0x00000010) != 0)) {
      size += CodedOutput.computeBoolSize(5);
    }
    if (((bitField0 & 0x00000020) != 0)) {
      size += CodedOutput.computeBoolSize(6);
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
    if (!(obj instanceof AppConfig)) {
      return super.equals(obj);
    }
    AppConfig other = (AppConfig) obj;

    // Presence must match before values are compared, so an unset name and a name explicitly set
    // to "" are not equal.
    if (hasName() != other.hasName()) return false;
    if (hasName()) {
      if (!getName()
          .equals(other.getName())) return false;
    }
    if (hasSymbol() != other.hasSymbol()) return false;
    if (hasSymbol()) {
      if (!getSymbol()
          .equals(other.getSymbol())) return false;
    }
    if (hasDescription() != other.hasDescription()) return false;
    if (hasDescription()) {
      if (!getDescription()
          .equals(other.getDescription())) return false;
    }
    if (hasSettings() != other.hasSettings()) return false;
    if (hasSettings()) {
      if (!getSettings()
          .equals(other.getSettings())) return false;
    }
    if (hasEnabled() != other.hasEnabled()) return false;
    if (hasEnabled()) {
      if (enabled_
          != other.enabled_) return false;
    }
    if (hasVisible() != other.hasVisible()) return false;
    if (hasVisible()) {
      if (visible_
          != other.visible_) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 0 marks a hash not yet computed, so a hash that really comes out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The hash is seeded with 41 and the descriptor. Each present field mixes in its number (times
    // 37) and its value (times 53), and the unknown fields are mixed in last (times 29).
    hash = (19 * hash) + AppConfigProto.internal_static_AppConfig_descriptor.hashCode();
    if (hasName()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getName().hashCode();
    }
    if (hasSymbol()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getSymbol().hashCode();
    }
    if (hasDescription()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getDescription().hashCode();
    }
    if (hasSettings()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getSettings().hashCode();
    }
    if (hasEnabled()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + HashUtils.hashBoolean(
          enabled_);
    }
    if (hasVisible()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + HashUtils.hashBoolean(
          visible_);
    }
    hash = (29 * hash) + unknownFields.fields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final AppConfigBuilder toBuilder() {
    AppConfigBuilder builder = new AppConfigBuilder();
    // The default instance has nothing to copy, so the merge is skipped for it.
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public final MessageParser getParserForType() {
    return PARSER;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
