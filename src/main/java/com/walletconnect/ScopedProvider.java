/*
 * Memoizing Provider wrapper: of wraps a provider so that the result of its first get is cached
 * and returned on every later call. Once a value is stored, the reference to the wrapped provider
 * is cleared.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * A sentinel that means no value has been stored yet, so a provider that returns null still
     * has its result cached.
     */
    public static final Object UNSET = new Object();
    public volatile Provider provider;
    public volatile Object value;

    public static Provider of(Provider provider) {
        // Wrapping a provider that is already scoped returns it unchanged instead of nesting it.
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scoped = new ScopedProvider();
        scoped.value = UNSET;
        scoped.provider = provider;
        return scoped;
    }

    // Double-checked locking: the wrapped provider is asked once and then released
    @Override
    public final Object get() {
        Object localValue = value;
        if (localValue == UNSET) {
            synchronized (this) {
                localValue = value;
                if (localValue == UNSET) {
                    localValue = provider.get();

                    // The lock is reentrant, so provider.get can call back into get and store a
                    // value first. If the outer call then returns a different object it throws; if
                    // it returns the same object, that object is kept.
                    Object oldLocalValue = value;
                    if (oldLocalValue != UNSET && oldLocalValue != localValue) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + oldLocalValue
                                        + " & "
                                        + localValue
                                        + ". This is likely due to a circular dependency.");
                    }
                    value = localValue;
                    provider = null;
                }
            }
        }
        return localValue;
    }
}
