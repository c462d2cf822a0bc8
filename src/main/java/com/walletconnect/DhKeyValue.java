package com.walletconnect;

import java.math.BigInteger;

public final class DhKeyValue extends DhKeyParams {
    public final BigInteger value;

    public DhKeyValue(BigInteger value, DhDomainParams params) {
        super(true, params);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DhKeyValue)) {
            return false;
        }
        // Both equals and hashCode combine value with the superclass state, so they stay
        // consistent.
        return ((DhKeyValue) obj).value.equals(this.value) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ super.hashCode();
    }
}
