/*
 * Turns the ordinal of each protobuf WireFormat.FieldType into a fixed case number from 1 to 17. A
 * switch over field types can then branch on these numbers whatever order the enum declares its
 * constants in. Lookups index the public array by ordinal and get 0 for any constant not listed.
 */
package com.walletconnect;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public abstract class FieldTypeSwitchMap {
    /**
     * The array is sized from values() when the class loads, so every ordinal of the running enum
     * is a valid index, including constants absent from the list below.
     */
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = new int[WireFormat$FieldType.values().length];

    static {
        // Each entry has its own try block. If the running enum lacks a constant, NoSuchFieldError
        // skips only that entry, the rest still fill in, and the missing slot stays 0.
        try {
            // For example, if BOOL had ordinal 7, index 7 would get 1, and a lookup with
            // BOOL.ordinal() yields case 1 wherever BOOL is declared.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e11) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e12) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e13) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e14) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e15) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e16) {
        }
        try {
            // Entries run in alphabetical order, not ordinal order. The numbers only need to be
            // distinct and non-zero, which keeps 0 free for constants not listed.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e17) {
        }
    }
}
