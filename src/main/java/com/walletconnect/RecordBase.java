package com.walletconnect;

/** Written for the build: AbstractRecord names this type and nothing defines it. */
public abstract class RecordBase {
}
