package com.walletconnect;

/** Written for the build: AbstractSerializableBase names this type and nothing defines it. */
public interface SerializableComponent {
}
