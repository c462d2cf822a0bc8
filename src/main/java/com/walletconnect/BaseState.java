package com.walletconnect;

/** Written for the build: ExtendedState names this type and nothing defines it. */
public abstract class BaseState {
}
