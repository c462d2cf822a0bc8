/*
 * Looks up a creator for each class and checks which classes are supported.
 */
package com.walletconnect;

public interface TypeRegistry {
    EmptyMarker2 getCreator(Class type);

    boolean isSupported(Class type);
}
