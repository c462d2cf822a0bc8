/*
 * Immutable value holding a key's lifecycle status, numeric id, type and prefix, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package com.walletconnect;

import java.util.Objects;

public final class KeyInfo {
    public final LifecycleState status;

    public final int keyId;

    public final String keyType;

    public final String keyPrefix;

    public KeyInfo(LifecycleState status, int keyId, String keyType , String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object obj) {
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof KeyInfo)) {
            return false;
        }

        KeyInfo stateItem = (KeyInfo) obj;
        // status is compared by identity, and equals is called on this object's keyType and
        // keyPrefix, so those must be non-null here.
        return (
                this.status == stateItem.status &&
                this.keyId == stateItem.keyId &&
                this.keyType.equals(stateItem.keyType) &&
                this.keyPrefix.equals(stateItem.keyPrefix)
        );
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, so equal objects share a hash.
        return Objects.hash(status, keyId, keyType, keyPrefix);
    }

    @Override
    public final String toString() {
        // Single quotes around keyType and keyPrefix keep empty strings visible.
        return String.format("(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')", status, keyId, keyType, keyPrefix);
    }
}
