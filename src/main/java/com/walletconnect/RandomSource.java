/*
 * Kotlin Random that draws all its values from a java.util.Random supplied by subclasses through
 * random().
 */
package com.walletconnect;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    public RandomSource() {
    }

    public abstract Random random();

    // Upper i bits of a random int; 0 when i is 0.
    @Override
    public final int nextBits(int i) {
        // -i >> 31 is all ones for i from 1 to 32 and 0 for i = 0, which masks the shift by 32
        // that Java would treat as a shift by 0. For example, i = 3 yields 0 to 7.
        return -i >> 31 & (random().nextInt() >>> (32 - i));
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextInt(int i) {
        // Bounds handling is left to java.util.Random, which rejects a non-positive bound.
        return random().nextInt(i);
    }

    public RandomSource(int i) {
    }
}
