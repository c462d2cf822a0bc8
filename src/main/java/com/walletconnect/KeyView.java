package com.walletconnect;

/** Written for the build: KeyedValueHolder names this type and nothing defines it. */
public class KeyView {
}
