/*
 * A shared descriptor for map entries with string keys and message values, whose value defaults to
 * the PreferenceValue default instance.
 */
package com.walletconnect;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public abstract class ProtoFieldDescriptors {
    public static final ProtoFieldDescriptor MAP_ENTRY_DESCRIPTOR = new ProtoFieldDescriptor(WireFormat$FieldType.STRING, WireFormat$FieldType.MESSAGE, PreferenceValue.getDefaultInstance());
}
