/*
 * Declares a type with no members; all of its behavior comes from TrieReader.
 */
package com.walletconnect;

public final class EmptyBinding extends TrieReader {}
