/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.walletconnect;

public abstract class BaseMarker3 {
}
