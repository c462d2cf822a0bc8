/*
 * Declares an empty abstract class that has no fields or methods.
 */
package com.walletconnect;

public abstract class AbstractBase {
}
