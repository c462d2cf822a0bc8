/*
 * Pairs a value with a TaskCallback used as its descriptor. Both fields are final and set once in
 * the constructor.
 */
package com.walletconnect;

public final class TypedValue2 {
    public final TaskCallback descriptor;
    public final Object value;

    public TypedValue2(Object value, TaskCallback descriptor) {
        this.value = value;
        this.descriptor = descriptor;
    }
}
