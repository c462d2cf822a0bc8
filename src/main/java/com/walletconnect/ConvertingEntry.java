/*
 * Wraps a map entry whose key and value are CharSequences and presents them as Strings. Each
 * converted String is cached in the entry, and setValue writes through to the wrapped entry. The
 * switch on kind leads to the same code for every value of kind.
 */
package com.walletconnect;

import java.util.Map;

public final class ConvertingEntry implements Map.Entry {
    public final int kind;
    public final Map.Entry entry;
    /**
     * Filled on the first getKeyString call and never reset, because nothing here changes the key
     * of the wrapped entry.
     */
    public String keyCache;
    /**
     * Cleared by setValue so that the next read converts the new value instead of returning the
     * old one.
     */
    public String valueCache;

    public ConvertingEntry(Map.Entry entry, int i) {
        this.kind = i;
        this.entry = entry;
    }

    public final String getKeyString() {
        switch (this.kind) {
            case 0:
                if (this.keyCache == null) {
                    // The cast throws ClassCastException if the key is not a CharSequence.
                    this.keyCache = ((CharSequence) this.entry.getKey()).toString();
                }
                return this.keyCache;
            default:
                if (this.keyCache == null) {
                    this.keyCache = ((CharSequence) this.entry.getKey()).toString();
                }
                return this.keyCache;
        }
    }

    public final String getValueString() {
        switch (this.kind) {
            case 0:
                if (this.valueCache == null) {
                    // A null value is not cached, so it is checked again on every call and null is
                    // returned each time.
                    if (this.entry.getValue() == null) {
                        return null;
                    }
                    this.valueCache = ((CharSequence) this.entry.getValue()).toString();
                }
                return this.valueCache;
            default:
                if (this.valueCache == null) {
                    if (this.entry.getValue() == null) {
                        return null;
                    }
                    this.valueCache = ((CharSequence) this.entry.getValue()).toString();
                }
                return this.valueCache;
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return getKeyString();
            default:
                return getKeyString();
        }
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                return getValueString();
            default:
                return getValueString();
        }
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        Map.Entry entry = this.entry;
        int i = this.kind;
        // A non-String argument fails this cast before anything is written, which leaves the
        // wrapped entry unchanged.
        String str = (String) obj;
        switch (i) {
            case 0:
                // The old value is read before the write so it can be returned, and the cache is
                // then cleared.
                String valueString = getValueString();
                entry.setValue(str);
                this.valueCache = null;
                return valueString;
            default:
                String valueString2 = getValueString();
                entry.setValue(str);
                this.valueCache = null;
                return valueString2;
        }
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.entry.toString();
            default:
                return this.entry.toString();
        }
    }
}
