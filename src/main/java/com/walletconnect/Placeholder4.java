/*
 * Abstract class with no members, fields or constructors declared.
 */
package com.walletconnect;

public abstract class Placeholder4 {
}
