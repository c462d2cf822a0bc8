/*
 * Abstract CharSequence base that declares no members of its own.
 */
package com.walletconnect;

public abstract class TextSequence implements CharSequence {
}
