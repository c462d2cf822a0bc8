package com.walletconnect;

/**
 * Declares no members and holds no state.
 */
public final class Placeholder {
}
