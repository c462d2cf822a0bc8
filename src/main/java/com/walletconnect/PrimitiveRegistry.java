/*
 * Keeps a registry of wrappers behind an AtomicReference, starting from a MappingRegistry built
 * from a new builder, and exposes one shared INSTANCE. register rebuilds the registry from the
 * current one plus the new wrapper and publishes it. getInputPrimitive reads the current registry
 * without locking and returns the key class of the entry stored for a class.
 */
package com.walletconnect;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public final AtomicReference<MappingRegistry> primitives;

    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public PrimitiveRegistry() {
        MappingRegistryBuilder builder = new MappingRegistryBuilder(1);

        MappingRegistry emptyImplementation = new MappingRegistry(builder);

        primitives = new AtomicReference<>(emptyImplementation);
    }

    /**
     * synchronized so that two registrations cannot both start from the same registry and lose
     * each other's addition. Readers never lock, because they only read the reference.
     */
    public final synchronized void register(RegistrableWrapper factory)
            throws GeneralSecurityException {
        MappingRegistryBuilder builder =
                new MappingRegistryBuilder(primitives.get());

        builder.add(factory);

        MappingRegistry updated = new MappingRegistry(builder);
        // The reference changes in a single set, so a reader's get returns either the earlier
        // registry object or this one.
        primitives.set(updated);
    }

    public final Class getInputPrimitive(Class primitiveClass)
            throws GeneralSecurityException {
        // Reading the registry once into a local keeps containsKey and get on the same registry
        // even if register runs in between.
        final MappingRegistry impl = primitives.get();
        // A class without an entry raises GeneralSecurityException instead of returning null.
        if (!impl.nameIndex.containsKey(primitiveClass)) {
            throw new GeneralSecurityException("No input primitive class for " + primitiveClass + " available");
        }
        return ((WrapperEntry) impl.nameIndex.get(primitiveClass)).getKeyClass();
    }
}
