/*
 * Immutable holder for two int values, usable wherever a StringArgs is expected.
 */
package com.walletconnect;

import com.veltero.app.utils.StringArgs;

public final class IntPairArgs implements StringArgs {
    public final int first;
    public final int second;

    public IntPairArgs(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
