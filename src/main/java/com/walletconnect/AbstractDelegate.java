package com.walletconnect;

/** Written for the build: BaseDelegate names this type and nothing defines it. */
public class AbstractDelegate {
}
