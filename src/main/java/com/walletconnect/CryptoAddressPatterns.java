/*
 * Holds precompiled whole-string regular expressions for EVM, Tron and Bitcoin (legacy or bc1)
 * address formats.
 */
package com.walletconnect;

import kotlin.text.Regex;

public abstract class CryptoAddressPatterns {
    public static final Regex evmAddress = new Regex("^0x[a-fA-F0-9]{40}$");
    public static final Regex tronAddress = new Regex("^T[a-zA-Z1-9]{33}$");
    public static final Regex bitcoinAddress = new Regex("^([13]{1}[a-km-zA-HJ-NP-Z1-9]{26,33}|bc1[a-z0-9]{39,59})$");
}
