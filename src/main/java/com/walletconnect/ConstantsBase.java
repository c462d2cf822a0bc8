/*
 * An abstract Scheduler subtype that adds only a public int constant equal to zero.
 */
package com.walletconnect;

public abstract class ConstantsBase extends Scheduler {
    public static final int ZERO = 0;
}
