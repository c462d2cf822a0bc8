/*
 * Declares the decoding operations a reader provides to pull typed field values, repeated values,
 * nested messages, groups and maps from an encoded stream. Scalar reads return one value each, and
 * the list variants append into a caller-supplied `List`. Nested messages and groups are read
 * either by a `ProtoSchema` or by a `Class`, with an `ExtensionLookup` passed along.
 */
package com.walletconnect;

import java.util.List;
import java.util.Map;

public interface ProtoReader {
    int readSFixed32() throws ProtoDecodeException;

    int readSInt32() throws ProtoDecodeException;

    /**
     * Appends into `target`; like the string-list reads, this list read can throw
     * `ProtoDecodeException`, unlike the numeric list reads, which declare no checked exception.
     */
    void readBytesList(List target) throws ProtoDecodeException;

    void readSInt32List(List target);

    long readSInt64() throws ProtoDecodeException;

    /**
     * Differs from `readString` only in its name; both declare `ProtoDecodeException` and return a
     * `String`.
     */
    String readStringRequireUtf8() throws ProtoDecodeException;

    void readSInt64List(List target);

    /**
     * Takes an explicit schema, whereas `readMessage` takes a `Class`; both receive the same
     * `ExtensionLookup` for nested extensions.
     */
    Object readMessageBySchema(ProtoSchema schema, ExtensionLookup extensions) throws ProtoDecodeException;

    void readMessageList(List target, ProtoSchema schema, ExtensionLookup extensions) throws ProtoDecodeException;

    Object readMessage(Class type, ExtensionLookup extensions) throws ProtoDecodeException;

    /**
     * Adds decoded entries into `target`, using `entryInfo` to describe the key and value types.
     */
    void readMap(Map target, MapEntryInfo entryInfo, ExtensionLookup extensions) throws ProtoDecodeException;

    void readGroupList(List target, ProtoSchema schema, ExtensionLookup extensions) throws ProtoDecodeException;

    Object readGroupBySchema(ProtoSchema schema, ExtensionLookup extensions) throws ProtoDecodeException;

    boolean readBool() throws ProtoDecodeException;

    Object readGroup(Class type, ExtensionLookup extensions) throws ProtoDecodeException;

    void readDoubleList(List target);

    long readUInt64() throws ProtoDecodeException;

    long readInt64() throws ProtoDecodeException;

    void readFloatList(List target);

    void readUInt64List(List target);

    void readInt64List(List target);

    /**
     * Declares `ProtoDecodeException`, while `getTag` does not.
     */
    int getFieldNumber() throws ProtoDecodeException;

    int getTag();

    /**
     * Returns a `boolean` result and may throw `ProtoDecodeException`.
     */
    boolean skipField() throws ProtoDecodeException;

    long readFixed64() throws ProtoDecodeException;

    void readInt32List(List target);

    int readInt32() throws ProtoDecodeException;

    void readFixed64List(List target);

    void readFixed32List(List target);

    void readBoolList(List target);

    void readUInt32List(List target);

    int readFixed32() throws ProtoDecodeException;

    void readEnumList(List target);

    int readUInt32() throws ProtoDecodeException;

    double readDouble() throws ProtoDecodeException;

    float readFloat() throws ProtoDecodeException;

    long readSFixed64() throws ProtoDecodeException;

    void readSFixed32List(List target);

    String readString() throws ProtoDecodeException;

    int readEnum() throws ProtoDecodeException;

    void readStringList(List target) throws ProtoDecodeException;

    void readStringListRequireUtf8(List target) throws ProtoDecodeException;

    Bytes readBytes() throws ProtoDecodeException;

    void readSFixed64List(List target);
}
