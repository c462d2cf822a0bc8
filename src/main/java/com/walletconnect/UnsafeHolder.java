package com.walletconnect;

import io.grpc.netty.shaded.io.netty.util.internal.shaded.org.jctools.util.UnsafeAccess;
import sun.misc.Unsafe;

/** The Unsafe instance and field offsets that the queue index holders use (JCTools' UnsafeAccess in Netty). */
public final class UnsafeHolder {
    public static final Unsafe unsafe = UnsafeAccess.UNSAFE;

    private UnsafeHolder() {
    }

    public static long fieldOffset(Class clazz, String fieldName) {
        return UnsafeAccess.fieldOffset(clazz, fieldName);
    }
}
