package com.walletconnect;

/** Written for the build: ArgbColor names this type and nothing defines it. */
public abstract class ColorBase {
}
