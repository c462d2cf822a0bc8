package com.walletconnect;

/**
 * Shared object identifiers; the two differ only in their second-to-last arc.
 */
public interface OidConstants {
    ObjectIdentifier OID_ONE = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ObjectIdentifier OID_TWO = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
