/*
 * Builds an EventLogger from KeyParams2 and may throw GeneralSecurityException.
 */
package com.walletconnect;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory {
    EventLogger createPrimitive(KeyParams2 keyParams2) throws GeneralSecurityException;
}
