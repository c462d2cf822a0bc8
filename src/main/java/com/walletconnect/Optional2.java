package com.walletconnect;

/** Written for the build: PresentValue names this type and nothing defines it. */
public abstract class Optional2 {
}
