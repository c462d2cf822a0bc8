/*
 * Contract for creating a primitive from key material and naming its key and primitive classes.
 */
package com.walletconnect;

import java.security.GeneralSecurityException;

public interface PrimitiveCreator {
    Object createPrimitive(KeyMaterialSet keyMaterial) throws GeneralSecurityException;

    Class getKeyClass();

    Class getPrimitiveClass();
}
