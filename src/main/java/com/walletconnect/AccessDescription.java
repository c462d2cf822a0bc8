/*
 * Pairs accessMethod with accessLocation; e() puts both, method first, into a two-slot k0, wraps
 * it in a y91 with c set to -1, and toString shows only the method's a value.
 */
package com.walletconnect;

public final class AccessDescription extends u0 {
    public y0 accessMethod;
    public hh3 accessLocation;
    public static final y0 id_ad_ocsp;

    static {
        new y0("1.3.6.1.5.5.7.48.2");
        id_ad_ocsp = new y0("1.3.6.1.5.5.7.48.1");
    }

    @Override
    public final e1 e() {
        k0 vector = new k0(2);
        vector.a(this.accessMethod);
        vector.a(this.accessLocation);
        y91 sequence = new y91(vector);
        sequence.c = -1;
        return sequence;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccessDescription: Oid(");
        return StringConcat.appendAndBuild(builder, this.accessMethod.a, ")");
    }
}
