/*
 * Declares one operation that turns an asymmetric key parameter into encoded bytes.
 */
package com.walletconnect;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public interface KeyEncoder {
    byte[] getEncoded(AsymmetricKeyParameter key);
}
