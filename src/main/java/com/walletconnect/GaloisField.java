/*
 * Builds the exponent and logarithm tables once and uses them to turn multiplication and inversion
 * into index arithmetic. The shared INSTANCE also supplies the constant zero and one polynomials.
 */
package com.walletconnect;

// Arithmetic over GF(929) with 3 as generator, via exponent and logarithm tables.
public final class GaloisField {
    public static final GaloisField INSTANCE = new GaloisField();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final ClientTransport zeroPolynomial;
    public final ClientTransport onePolynomial;

    public GaloisField() {
        int x = 1;
        // expTable[i] = 3^i mod 929. With 3 generating the 928 nonzero elements, entries 0..927
        // are distinct and expTable[928] wraps back to 1.
        for (int i = 0; i < 929; i++) {
            this.expTable[i] = x;
            x = (x * 3) % 929;
        }
        // Stops at 928 because expTable[928] repeats 1 and would overwrite logTable[1] with 928.
        // logTable[0] is left at 0 and has no meaning, so callers must handle zero first.
        for (int i = 0; i < 928; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPolynomial = new ClientTransport(this, new int[]{0});
        this.onePolynomial = new ClientTransport(this, new int[]{1});
    }

    public final int inverse(int x) {
        if (x == 0) {
            throw new ArithmeticException();
        }
        // Uses x^-1 = 3^(928 - log x). For example, x = 3 has log 1 and gives expTable[927], and 3
        // * 3^927 = 3^928 = 1. For x = 1 this reads expTable[928], which is why the table has 929
        // entries.
        return this.expTable[928 - this.logTable[x]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] logTable = this.logTable;
        // Adds the logs mod 928, the order of the multiplicative group. For example, 3 * 9 has
        // logs 1 + 2 = 3, and expTable[3] = 27.
        return this.expTable[(logTable[a] + logTable[b]) % 928];
    }
}
