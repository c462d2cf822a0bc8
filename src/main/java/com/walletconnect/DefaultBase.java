/*
 * Empty final implementation of CoreInterface that adds no members.
 */
package com.walletconnect;

public final class DefaultBase implements CoreInterface {}
