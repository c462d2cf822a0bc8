/*
 * Interface constants holding interned X.509 object identifiers. Because the field initializers
 * call static helper methods, they run in textual order when the interface is initialized. Those
 * helpers also construct and intern further identifiers as a side effect.
 */
package com.walletconnect;

public interface X509ObjectIdentifiers {
    ObjectIdentifier organizationIdentifierOid = ObjectIdentifierUtil.intern("2.5.4.97");

    ObjectIdentifier nameOid = ObjectIdentifierUtil.intern("2.5.4.41");

    ObjectIdentifier rsaEncryptionOid = initRsaEncryptionOid();

    /**
     * Interns three other identifiers first, then returns the interned one that becomes
     * rsaEncryptionOid.
     */
    static ObjectIdentifier initRsaEncryptionOid() {
        new ObjectIdentifier("1.3.14.3.2.26").intern();
        new ObjectIdentifier("1.3.36.3.2.1").intern();
        new ObjectIdentifier("1.3.36.3.3.1.2").intern();
        return new ObjectIdentifier("2.5.8.1.1").intern();
    }

    ObjectIdentifier telephoneNumberOid = initTelephoneNumberOid();

    /**
     * Same pattern: six identifiers are interned only for their side effect, and the seventh is
     * returned.
     */
    static ObjectIdentifier initTelephoneNumberOid() {
        new ObjectIdentifier("2.5.4.3").intern();
        new ObjectIdentifier("2.5.4.6").intern();
        new ObjectIdentifier("2.5.4.7").intern();
        new ObjectIdentifier("2.5.4.8").intern();
        new ObjectIdentifier("2.5.4.10").intern();
        new ObjectIdentifier("2.5.4.11").intern();
        return new ObjectIdentifier("2.5.4.20").intern();
    }
    boolean oidsInitialized = initOids();
    /**
     * Builds identifiers relative to a base through the two-argument constructor and interns the
     * two under peAiaOid. It always returns true, which fills oidsInitialized.
     */
    static boolean initOids() {
        ObjectIdentifier pkix = new ObjectIdentifier("1.3.6.1.5.5.7");
        new ObjectIdentifier("6.30", pkix);
        new ObjectIdentifier("6.31", pkix);
        new ObjectIdentifier("6.32", pkix);
        new ObjectIdentifier("6.33", pkix);
        new ObjectIdentifier("1", pkix);
        new ObjectIdentifier("2.5.29");
        ObjectIdentifier peAiaOid = new ObjectIdentifier("48", pkix);
        new ObjectIdentifier("2", peAiaOid).intern();
        new ObjectIdentifier("1", peAiaOid).intern();
        return true;
    }
}
