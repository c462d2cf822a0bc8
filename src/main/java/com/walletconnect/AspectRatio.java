/*
 * Immutable pair of an androidsvg aspect-ratio alignment and scale, with two shared presets.
 * Equality compares both fields, and toString joins them with a space.
 */
package com.walletconnect;

import com.caverock.androidsvg.PreserveAspectRatio$Alignment;
import com.caverock.androidsvg.PreserveAspectRatio$Scale;

public final class AspectRatio {
    /**
     * This preset carries a null scale, which toString renders as the text "null" after the
     * alignment.
     */
    public static final AspectRatio NONE = new AspectRatio(PreserveAspectRatio$Alignment.none, null);
    public static final AspectRatio CENTERED_MEET = new AspectRatio(PreserveAspectRatio$Alignment.xMidYMid, PreserveAspectRatio$Scale.meet);
    public final PreserveAspectRatio$Alignment alignment;
    public final PreserveAspectRatio$Scale scale;

    static {
        PreserveAspectRatio$Alignment none = PreserveAspectRatio$Alignment.none;
        PreserveAspectRatio$Alignment none1 = PreserveAspectRatio$Alignment.none;
        PreserveAspectRatio$Alignment none2 = PreserveAspectRatio$Alignment.none;
        PreserveAspectRatio$Alignment none3 = PreserveAspectRatio$Alignment.none;
        PreserveAspectRatio$Scale meet = PreserveAspectRatio$Scale.meet;
    }

    public AspectRatio(PreserveAspectRatio$Alignment alignment2, PreserveAspectRatio$Scale scale2) {
        this.alignment = alignment2;
        this.scale = scale2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclass instances never compare equal.
        if (obj == null || AspectRatio.class != obj.getClass()) {
            return false;
        }
        AspectRatio aspectRatio = (AspectRatio) obj;
        // Enum constants are singletons, so comparing references compares values, and a null scale
        // compares without a NullPointerException.
        if (this.alignment != aspectRatio.alignment || this.scale != aspectRatio.scale) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Concatenation uses each enum's toString, so CENTERED_MEET prints its alignment, a space
        // and then its scale.
        return this.alignment + " " + this.scale;
    }
}
