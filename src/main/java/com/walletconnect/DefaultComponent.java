package com.walletconnect;

/** Written for the build: DefaultInstances names this type and nothing defines it. */
public final class DefaultComponent {
}
