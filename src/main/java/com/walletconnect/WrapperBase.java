package com.walletconnect;

/** Written for the build: CallbackWrapper names this type and nothing defines it. */
public abstract class WrapperBase {
}
