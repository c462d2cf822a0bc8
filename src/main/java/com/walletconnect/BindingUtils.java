/*
 * Static checks that pass straight to Guava's Preconditions and RxJava's error helpers. They add
 * nothing but argument order.
 */
package com.walletconnect;

import com.google.common.base.Preconditions;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Static checks that the library fragments call by this name: argument, state and index checks
 * (as Guava's Preconditions) and RxJava's fatal-error and undeliverable-error handling.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /**
     * Returns the reference when it is non-null; on null it throws NullPointerException with name
     * as the message.
     */
    public static Object checkNotNull(Object reference, String name) {
        return Preconditions.checkNotNull(reference, name);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /**
     * The message comes first here but is passed to Guava in its own order, so a false expression
     * throws IllegalArgumentException carrying message.
     */
    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    /**
     * Same as checkElementIndex: valid indexes run from 0 to size minus 1, so index 3 with size 3
     * throws IndexOutOfBoundsException.
     */
    public static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void logError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
