/*
 * Function1 singleton that turns a String into a QR image through QrImageKt.createQRImage, passing
 * 512 as its size.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function1;

public final class StringToRMapper extends ArityLambda implements Function1 {
    /**
     * Passes an arity of 1, which matches the single argument of Function1.
     */
    public static final StringToRMapper INSTANCE = new StringToRMapper(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null input returns null and is never encoded.
        if (str != null) {
            return QrImageKt.createQRImage(str, 512);
        }
        return null;
    }

    public StringToRMapper(int i) {
        super(i);
    }
}
