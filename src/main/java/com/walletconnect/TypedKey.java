/*
 * Identifies a type by its name, an optional detail and a numeric id; create draws ids from a
 * counter shared across all instances, so two keys for the same class still differ.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Key made of a type name, an optional detail and a unique id taken from a shared counter.
 */
public final class TypedKey {
    /**
     * Incremented before use, so the first key made by create gets id 1.
     */
    public static final AtomicLong idCounter = new AtomicLong();

    public final String typeName;
    public final String detail;
    public final long id;

    public TypedKey(String typeName, String detail, long id) {
        BindingUtils.checkNotNull(typeName, "typeName");
        // An empty type name is rejected, which is why create must supply a name when a class's
        // simple name is empty.
        BindingUtils.checkArgument("empty type", !typeName.isEmpty());
        this.typeName = typeName;
        this.detail = detail;
        this.id = id;
    }

    public static TypedKey create(Class<?> type, String detail) {
        String name = type.getSimpleName();
        if (name.isEmpty()) {
            // anonymous or local class
            String packageName = type.getPackage().getName();
            // Example: for an anonymous class com.x.Outer$1 in package com.x, dropping the package
            // and its dot leaves Outer$1.
            name = type.getName().substring(packageName.length() + 1);
        }
        return new TypedKey(name, detail, idCounter.incrementAndGet());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Example: typeName Foo, id 3 and detail bar give Foo<3>: (bar); with a null detail just
        // Foo<3>.
        builder.append(typeName + "<" + id + ">");
        if (detail != null) {
            builder.append(": (");
            builder.append(detail);
            builder.append(')');
        }
        return builder.toString();
    }
}
