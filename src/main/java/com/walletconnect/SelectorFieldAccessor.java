/*
 * Swaps a selector's selectedKeys and publicSelectedKeys fields for one given set, run as a
 * privileged action. run returns null on success and returns, rather than throws, any Throwable it
 * meets, so the caller must inspect the result. Both branches do the same work: direct memory
 * writes when Java 9+ and Unsafe are available and both offsets resolve, otherwise reflection
 * after opening the fields. kind only picks which platform helper classes are used.
 */
package com.walletconnect;

import java.lang.reflect.Field;
import java.nio.channels.Selector;
import java.nio.channels.spi.AbstractSelector;
import java.security.PrivilegedAction;
import java.util.AbstractSet;

/**
 * An implementation of {@link PrivilegedAction} that sets the field set of a
 * {@link Selector} implementation to a {@link SelectedKeySet}.
 */
public final class SelectorFieldAccessor implements PrivilegedAction {
    /**
     * Zero uses the Grpc platform helpers; any other value uses the PlatformSupport and
     * ReflectionUtil ones.
     */
    public final int kind;
    /**
     * getDeclaredField searches only this class, not its superclasses, so this must be the class
     * that declares both fields.
     */
    public final Class selectorClass;
    public final Selector selector;
    public final AbstractSet selectedKeysSet;

    /**
     * Stores the arguments; nothing is touched until run.
     */
    public SelectorFieldAccessor(Class selectorClass, AbstractSelector selector,
            SelectedKeySet selectedKeySet, int kind) {
        this.kind = kind;
        this.selectorClass = selectorClass;
        this.selector = selector;
        this.selectedKeysSet = selectedKeySet;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                try {
                    // Either missing field raises NoSuchFieldException, which the catch below
                    // returns before anything is written.
                    Field selectedKeysField = selectorClass.getDeclaredField("selectedKeys");
                    Field publicSelectedKeysField = selectorClass.getDeclaredField("publicSelectedKeys");
                    InternalLogger logger = GrpcPlatformSupport.logger;

                    // On Java 9+ with Unsafe available, write both fields through their offsets.
                    if (GrpcPlatformInternals.javaVersion >= 9 && GrpcPlatformSupport.hasUnsafe()) {
                        long selectedKeysFieldOffset = GrpcPlatformInternals.objectFieldOffset(selectedKeysField);
                        long publicSelectedKeysFieldOffset =
                                GrpcPlatformInternals.objectFieldOffset(publicSelectedKeysField);

                        // An offset of -1 means it could not be resolved; then neither field is
                        // written here and reflection is tried.
                        if (selectedKeysFieldOffset != -1L && publicSelectedKeysFieldOffset != -1L) {
                            // Both fields get the same set, so the internal and public views share
                            // one object.
                            GrpcPlatformInternals.putObject(
                                    selectedKeysFieldOffset, selector, (SelectedKeySet) selectedKeysSet);
                            GrpcPlatformInternals.putObject(
                                    publicSelectedKeysFieldOffset, selector, (SelectedKeySet) selectedKeysSet);
                            return null;
                        }
                        // Offsets unavailable: fall back to reflection.
                    }

                    // A failure to open either field is returned, and no field has been written
                    // yet.
                    Throwable cause = CoroutineUtils.trySetAccessible(selectedKeysField, true);
                    if (cause != null) {
                        return cause;
                    }
                    cause = CoroutineUtils.trySetAccessible(publicSelectedKeysField, true);
                    if (cause != null) {
                        return cause;
                    }

                    // If the second set throws, the first field already holds the new set.
                    selectedKeysField.set(selector, selectedKeysSet);
                    publicSelectedKeysField.set(selector, selectedKeysSet);
                    return null;
                } catch (NoSuchFieldException e) {
                    return e;
                } catch (IllegalAccessException e) {
                    return e;
                }
            // Same steps as kind 0, through the other helper set.
            default:
                try {
                    Field selectedKeysField = selectorClass.getDeclaredField("selectedKeys");
                    Field publicSelectedKeysField = selectorClass.getDeclaredField("publicSelectedKeys");
                    NettyLogger logger = PlatformSupport.logger;

                    // On Java 9+ with Unsafe available, write both fields through their offsets.
                    if (PlatformInternals.javaVersion >= 9 && PlatformSupport.hasUnsafe()) {
                        long selectedKeysFieldOffset = PlatformInternals.objectFieldOffset(selectedKeysField);
                        long publicSelectedKeysFieldOffset =
                                PlatformInternals.objectFieldOffset(publicSelectedKeysField);

                        // As above, a -1 offset sends this branch on to reflection.
                        if (selectedKeysFieldOffset != -1L && publicSelectedKeysFieldOffset != -1L) {
                            PlatformInternals.putObject(
                                    selectedKeysFieldOffset, selector, (SelectedKeySet) selectedKeysSet);
                            PlatformInternals.putObject(
                                    publicSelectedKeysFieldOffset, selector, (SelectedKeySet) selectedKeysSet);
                            return null;
                        }
                        // Offsets unavailable: fall back to reflection.
                    }

                    // Open failures are returned, leaving both fields untouched.
                    Throwable cause = ReflectionUtil.trySetAccessible(selectedKeysField, true);
                    if (cause != null) {
                        return cause;
                    }
                    cause = ReflectionUtil.trySetAccessible(publicSelectedKeysField, true);
                    if (cause != null) {
                        return cause;
                    }

                    selectedKeysField.set(selector, selectedKeysSet);
                    publicSelectedKeysField.set(selector, selectedKeysSet);
                    return null;
                } catch (NoSuchFieldException e) {
                    return e;
                } catch (IllegalAccessException e) {
                    return e;
                }
        }
    }
}
