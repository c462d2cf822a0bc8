/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package com.walletconnect;

public final class WalletPlaceholderOne {}
