/*
 * Wraps one object of any type, fixed at construction, as a TypeWrapperBase.
 */
package com.walletconnect;

public final class ObjectWrapper extends TypeWrapperBase {
    public final Object value;

    public ObjectWrapper(Object obj) {
        this.value = obj;
    }
}
