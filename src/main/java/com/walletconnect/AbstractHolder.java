package com.walletconnect;

/** Written for the build: AbstractListHolder and TrefElement name this type and nothing defines it. */
public abstract class AbstractHolder {
}
