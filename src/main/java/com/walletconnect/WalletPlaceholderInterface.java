/*
 * Declares an empty marker interface in this package with no members.
 */
package com.walletconnect;

public interface WalletPlaceholderInterface {}
