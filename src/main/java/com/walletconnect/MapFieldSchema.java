/*
 * Declares operations for reading, copying, merging, freezing and sizing map-typed message fields,
 * each taking the field value as an untyped Object.
 */
package com.walletconnect;

import java.util.Map;

public interface MapFieldSchema {

    Map getMapData(Object mapField);

    Map getMutableMap(Object mapField);

    Object toImmutable(Object mapField);

    Object mergeFrom(Object destMapField, Object srcMapField);

    int getEntrySize(int fieldNumber, Object mapField, Object value);

    MapEntryMetadata getMapEntry(Object mapDefaultEntry);

    boolean isImmutable(Object mapField);

    Object newMapBuilder(Object defaultInstanceMapField);
}
