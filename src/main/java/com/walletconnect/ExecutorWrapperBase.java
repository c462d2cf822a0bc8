package com.walletconnect;

/** Written for the build: ExecutorDelegate names this type and nothing defines it. */
public abstract class ExecutorWrapperBase {
}
