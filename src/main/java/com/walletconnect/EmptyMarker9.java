/*
 * Declares a final class with no members of its own.
 */
package com.walletconnect;

public final class EmptyMarker9 {
}
