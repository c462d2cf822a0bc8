/*
 * Serializable WildcardType holding exactly one upper bound and at most one lower bound. Both are
 * validated and canonicalized through CertificateChainCleaner, which also supplies equality and
 * string rendering.
 */
package com.walletconnect;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        DurationUtils.checkArgument(lowerBounds.length <= 1);
        DurationUtils.checkArgument(upperBounds.length == 1);
        // A lower bound means ? super T, so the upper bound must be Object.
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            CertificateChainCleaner.validateType(lowerBounds[0]);
            DurationUtils.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = CertificateChainCleaner.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(upperBounds[0]);
        CertificateChainCleaner.validateType(upperBounds[0]);
        // Without a lower bound the stored lower bound is null, and getLowerBounds returns the
        // shared EMPTY_TYPES.
        this.lowerBound = null;
        this.upperBound = CertificateChainCleaner.canonicalize(upperBounds[0]);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares against any WildcardType, not only this class.
        return (obj instanceof WildcardType) && CertificateChainCleaner.typesEqual(this, (WildcardType) obj);
    }

    @Override
    public Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            // Returns a fresh array on each call, so callers can't change the stored bounds
            // through it.
            return new Type[]{type};
        }
        return CertificateChainCleaner.EMPTY_TYPES;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public int hashCode() {
        Type type = this.lowerBound;
        // For example, no lower bound gives 1 ^ (upper.hashCode() + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + CertificateChainCleaner.typeToString(this.lowerBound);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + CertificateChainCleaner.typeToString(this.upperBound);
        }
    }
}
