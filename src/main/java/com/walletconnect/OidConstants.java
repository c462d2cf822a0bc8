/*
 * Holds two fixed object identifiers as interface constants, created once when the interface is
 * initialized.
 */
package com.walletconnect;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
    ASN1ObjectIdentifier OID_ONE = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ASN1ObjectIdentifier OID_TWO = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
