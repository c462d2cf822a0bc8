package com.walletconnect;

import java.security.SecureRandom;

/** Written for the build: SharedInstances names this type and nothing defines it. */
public final class SecureRandomSource extends SecureRandom {
}
