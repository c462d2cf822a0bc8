/*
 * A Kotlin Sequence extended with skip(int) and a no-argument take(), both returning further
 * sequences.
 */
package com.walletconnect;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {
    Sequence skip(int i);

    Sequence take();
}
