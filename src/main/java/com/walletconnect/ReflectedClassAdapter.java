/*
 * Stores each written object in the writer's registry under the class given at construction.
 */
package com.walletconnect;

public final class ReflectedClassAdapter extends EventLogger {
    public final Class targetClass;

    public ReflectedClassAdapter(Class cls) {
        this.targetClass = cls;
    }

    @Override
    public final void write(ClassValueContext writer, Object obj) {
        writer.registry.put(this.targetClass, obj);
    }
}
