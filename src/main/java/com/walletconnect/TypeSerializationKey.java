/*
 * Key made of a type and its serialization type. equals and hashCode both use the pair, so it can
 * key hash maps.
 */
package com.walletconnect;

import java.util.Objects;

public final class TypeSerializationKey {
    public final Class type;
    public final Class serializationType;

    public TypeSerializationKey(Class cls, Class cls2) {
        this.type = cls;
        this.serializationType = cls2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeSerializationKey)) {
            return false;
        }
        TypeSerializationKey typeSerializationKey = (TypeSerializationKey) obj;
        // The class is final, so instanceof accepts only this class. A null type or serialization
        // type on the other key throws NullPointerException.
        return typeSerializationKey.type.equals(this.type) && typeSerializationKey.serializationType.equals(this.serializationType);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.type, this.serializationType});
    }

    @Override
    public final String toString() {
        // For example, String with Integer prints "String with serialization type: Integer".
        return this.type.getSimpleName() + " with serialization type: " + this.serializationType.getSimpleName();
    }
}
