/*
 * A final class with no fields, methods or explicit constructor.
 */
package com.walletconnect;

public final class EmptyHolder3 {
}
