package com.walletconnect;

/** Written for the build: ResourceReader names this type and nothing defines it. */
public interface ResourceSource {
}
