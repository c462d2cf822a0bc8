/*
 * Wraps a modifier in a FadeModifier carrying the stored alpha, except an OpaqueModifier, which is
 * returned unchanged.
 */
package com.walletconnect;

public final class AlphaWrapper {
    public final float alpha;

    public AlphaWrapper(float f) {
        this.alpha = f;
    }

    public final Modifier wrap(Modifier modifier) {
        if (!(modifier instanceof OpaqueModifier)) {
            return new FadeModifier(this.alpha, modifier);
        }
        return modifier;
    }
}
