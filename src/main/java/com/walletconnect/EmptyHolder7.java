/*
 * An empty final class with no fields or methods, so its instances carry no state.
 */
package com.walletconnect;

public final class EmptyHolder7 {
}
