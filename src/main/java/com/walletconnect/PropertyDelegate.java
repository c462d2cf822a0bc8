/*
 * Kotlin ReadWriteProperty that redeclares setValue taking owner, property and value.
 */
package com.walletconnect;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public interface PropertyDelegate extends ReadWriteProperty {
    public void setValue(Object thisRef, KProperty property, Object value);
}
