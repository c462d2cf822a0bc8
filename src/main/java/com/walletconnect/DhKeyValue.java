/*
 * Diffie-Hellman key parameter marked private through the superclass flag, carrying its numeric
 * value alongside the group parameters.
 */
package com.walletconnect;

import org.bouncycastle.crypto.params.DHKeyParameters;
import org.bouncycastle.crypto.params.DHParameters;

import java.math.BigInteger;

public final class DhKeyValue extends DHKeyParameters {
    public final BigInteger value;

    public DhKeyValue(BigInteger value, DHParameters params) {
        super(true, params);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DhKeyValue)) {
            return false;
        }
        // Both the value and the inherited parameters must match, so equal numbers under different
        // groups are not equal.
        return ((DhKeyValue) obj).value.equals(this.value) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ super.hashCode();
    }
}
