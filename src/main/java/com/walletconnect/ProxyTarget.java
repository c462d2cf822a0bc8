package com.walletconnect;

/** Written for the build: ProxyWrapper names this type and nothing defines it. */
public interface ProxyTarget {
}
