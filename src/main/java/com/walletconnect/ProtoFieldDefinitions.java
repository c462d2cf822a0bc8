/*
 * Holds one shared map-entry definition for a protobuf map from string keys to message values,
 * using ValueMessage's default instance as the default value.
 */
package com.walletconnect;

import com.google.protobuf.WireFormat;

public abstract class ProtoFieldDefinitions {
    public static final MapEntryDefaults stringMessageField = new MapEntryDefaults(ProtoSchema.entryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ValueMessage.DEFAULT_INSTANCE);
}
