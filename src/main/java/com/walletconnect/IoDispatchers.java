/*
 * Exposes the kotlinx coroutines IO dispatcher as a static field, fetched once when the class
 * initializes.
 */
package com.walletconnect;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class IoDispatchers {
    public static final CoroutineDispatcher IO;

    static {
        IO = Dispatchers.getIO();
    }
}
