/*
 * Value key over an int array: two keys are equal when their arrays have the same length and the
 * same elements in order. hashCode is computed from the same contents, so keys are safe to use in
 * hash maps and sets.
 */
package com.walletconnect;

public final class IntArrayKey {
    public final int[] values;

    public IntArrayKey(int[] iArr) {
        // A private copy means later changes to the caller's array cannot alter this key's
        // equality or hash; a null argument throws here.
        int[] iArr2 = new int[iArr.length];
        this.values = iArr2;
        System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayKey)) {
            return false;
        }
        int[] iArr = this.values;
        int[] iArr2 = ((IntArrayKey) obj).values;
        if (iArr != iArr2) {
            if (iArr == null || iArr2 == null || iArr.length != iArr2.length) {
                z = false;
            } else {
                int i = 0;
                while (true) {
                    if (i != iArr.length) {
                        if (iArr[i] != iArr2[i]) {
                            z = false;
                            break;
                        }
                        i++;
                    } else {
                        z = true;
                        break;
                    }
                }
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.values;
        if (iArr == null) {
            return 0;
        }
        // Starts from length + 1 and folds elements from last to first. For {1, 2}: 3 → (3·257)^2
        // = 769 → (769·257)^1 = 197632. An empty array hashes to 1.
        int length = iArr.length + 1;
        for (int length2 = iArr.length - 1; length2 >= 0; length2--) {
            length = (length * 257) ^ iArr[length2];
        }
        return length;
    }
}
