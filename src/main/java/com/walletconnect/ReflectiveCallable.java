/*
 * Kotlin function reference base, created either unbound through CallableReference.NO_RECEIVER or
 * bound to a given receiver; each argument passes straight to FunctionReference.
 */
package com.walletconnect;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class ReflectiveCallable extends FunctionReference {
    public ReflectiveCallable(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public ReflectiveCallable(int i, Object obj, Class owner, String name, String str2, int i2) {
        super(i, obj, owner, name, str2, i2);
    }
}
