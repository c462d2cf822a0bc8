/*
 * Mutable builder for Config messages: fields are set or merged in, then buildPartial copies them
 * into a new Config, and build also rejects a result that is not initialized. Merging from another
 * Config copies only non-default values (non-empty strings, non-zero numbers) and copies the oneof
 * value only when its case is JWT_AUDIENCE, so a merge never clears a field. parseAndMerge reads a
 * Config from a stream and merges whatever was parsed, even when parsing fails part way, before
 * the error propagates.
 */
package com.walletconnect;

import com.google.api.BackendRule$AuthenticationCase;

public final class ConfigBuilder extends
        AbstractMessageBuilder implements ConfigOrBuilder {

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        // The shared accessor table is initialized against Config and this builder before it is
        // handed out.
        FieldAccessTable table = ConfigDescriptors.accessorTable;
        table.ensureInitialized(Config.class, ConfigBuilder.class);
        return table;
    }

    public ConfigBuilder() {
        super(null);
        // Starts from the values mergeFrom treats as unset: no oneof case, empty strings and zero
        // retries.
        oneofCase = 0;
        name = "";
        address = "";
        retries = 0;
        Config defaultInstance = Config.DEFAULT_INSTANCE;
    }

    public ConfigBuilder(
            ParentListener parent) {
        super(parent);
        // Only the strings need setting here; the numeric fields and the oneof case keep Java's
        // zero defaults.
        name = "";
        address = "";
    }

    @Override
    public final com.google.protobuf.a getDescriptorForType() {
        return ConfigDescriptors.descriptor;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return Config.DEFAULT_INSTANCE;
    }

    @Override
    public final ProtoMessageLite getDefaultLiteInstance() {
        return Config.DEFAULT_INSTANCE;
    }

    @Override
    public final ProtoMessage build() {
        Config result = buildPartial();
        // A partial result that fails isInitialized is reported as an uninitialized-message
        // exception instead of being returned.
        if (!result.isInitialized()) {
            throw AbstractBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Config buildPartial() {
        Config result = new Config(this);
        // The case is cleared first and set to the builder's case only at the end. The oneof value
        // is copied only for case 7; any other case carries no value.
        result.oneofCase = 0;
        result.initializedState = -1;
        result.name = name;
        result.address = address;
        result.latitude = latitude;
        result.longitude = longitude;
        result.altitude = altitude;
        result.retries = retries;
        int caseNumber = oneofCase;
        if (caseNumber == 7) {
            result.oneofValue = oneofValue;
        }
        result.oneofCase = caseNumber;
        onBuilt();
        return result;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder) copyBuilder();
    }

    @Override
    public final ProtoMessageBuilder setField(
            com.google.protobuf.d field,
            Object value) {
        putField(field, value);
        return this;
    }

    @Override
    public final ProtoMessageBuilder addRepeatedField(
            com.google.protobuf.d field,
            Object value) {
        appendRepeatedField(field, value);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(ProtoMessage other) {
        if (other instanceof Config) {
            mergeFrom((Config) other);
        } else {
            mergeFrom(other, other.getAllFields());
        }
        return this;
    }

    public final void mergeFrom(Config other) {
        // Merging the shared default instance does nothing, skipping every field check and the
        // change notification.
        if (other == Config.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.getName().isEmpty()) {
            name = other.name;
            onChanged();
        }
        if (!other.getAddress().isEmpty()) {
            address = other.address;
            onChanged();
        }
        // Numbers merge like strings: only non-zero values overwrite. For example, merging a
        // Config with retries 0 keeps this builder's retries.
        if (other.latitude != 0D) {
            latitude = other.latitude;
            onChanged();
        }
        if (other.longitude != 0D) {
            longitude = other.longitude;
            onChanged();
        }
        if (other.altitude != 0D) {
            altitude = other.altitude;
            onChanged();
        }
        if (other.retries != 0) {
            retries = other.retries;
            onChanged();
        }
        // Only the JWT_AUDIENCE case, stored as case number 7, is copied; any other case leaves
        // this builder's oneof untouched.
        switch (BackendRule$AuthenticationCase.forNumber(other.oneofCase)) {
            case JWT_AUDIENCE: {
                oneofCase = 7;
                oneofValue = other.oneofValue;
                onChanged();
                break;
            }
            default: {
                break;
            }
        }
        // The other message's unknown fields are merged last, followed by one more change
        // notification.
        this.mergeUnknownFields(Config.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInput input, ExtensionLookup extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final ProtoLiteBuilder mergeFrom(CodedInput input, ExtensionLookup extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    public final void parseAndMerge(
            CodedInput input,
            ExtensionLookup extensionRegistry) {
        try {
            Config parsedMessage = null;
            try {
                parsedMessage = (Config) Config.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (ProtoParseException e) {
                // The partly read message is kept so the finally block still merges it before the
                // unwrapped cause is thrown.
                parsedMessage = (Config) e.partialMessage;
                throw e.unwrap();
            } finally {
                // Null only when parsing failed without a partial message, in which case nothing
                // is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Oneof state: case 0 means nothing is set and 7 means the JWT_AUDIENCE member. The case and
     * its value are copied together.
     */
    public int oneofCase;
    public Object oneofValue;

    public Object name;

    public Object address;

    public double latitude;

    public double longitude;

    public double altitude;

    public int retries;

    @Override
    public final AbstractMessageBuilder replaceUnknownFields(
            UnknownFields unknownFields) {
        super.replaceUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final ProtoMessageBuilder setUnknownFields(
            UnknownFields unknownFields) {
        // Like replaceUnknownFields, this replaces the builder's unknown fields rather than
        // merging into them.
        super.replaceUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final AbstractBuilder mergeUnknownFieldSet(
            UnknownFields unknownFields) {
        return (ConfigBuilder) mergeUnknownFields(unknownFields);
    }

    /**
     * Casting to the type parameter lets a checked throwable be thrown without declaring it. The
     * method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
