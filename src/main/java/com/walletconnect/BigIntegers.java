/*
 * Converts a BigInteger into exactly the requested number of bytes, big-endian: it keeps the low
 * bytes when too long and left-pads with zeros when too short. For example, 255 gives [0x00, 0xFF]
 * from toByteArray; length 1 yields [0xFF], and length 4 yields [0, 0, 0, 0xFF].
 */
package com.walletconnect;

import java.math.BigInteger;

public final class BigIntegers {
    public static byte[] toFixedLengthByteArray(int i, BigInteger bigInteger) {
        byte[] byteArray = bigInteger.toByteArray();
        if (i < byteArray.length) {
            byte[] bArr = new byte[i];
            System.arraycopy(byteArray, byteArray.length - i, bArr, 0, i);
            return bArr;
        } else if (i <= byteArray.length) {
            return byteArray;
        } else {
            byte[] bArr2 = new byte[i];
            System.arraycopy(byteArray, 0, bArr2, i - byteArray.length, byteArray.length);
            return bArr2;
        }
    }
}
