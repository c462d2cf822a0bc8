/*
 * Sub-interface of BaseLockable that adds no members of its own.
 */
package com.walletconnect;

public interface Lockable extends BaseLockable {
}
