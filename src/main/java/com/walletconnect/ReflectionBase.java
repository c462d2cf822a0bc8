package com.walletconnect;

/** Written for the build: ReflectionCache names this type and nothing defines it. */
public abstract class ReflectionBase {
}
