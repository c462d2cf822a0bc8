package com.walletconnect;

/** Written for the build: EmptyBinding names this type and nothing defines it. */
public class TrieReader {
}
