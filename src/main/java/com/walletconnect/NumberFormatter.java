/*
 * Formats a value looked up in a ValueTable as an integer part followed by a fraction part
 * zero-padded to six digits. Subclasses decide how both parts are derived from the looked-up
 * value.
 */
package com.walletconnect;

public abstract class NumberFormatter extends ValueFormatter {
    public abstract int getFractionPart(int decimals);
    public abstract void appendIntegerPart(int decimals, StringBuilder result);

    public final void appendFormatted(StringBuilder stringBuilder, int value, int arg){
        // The parameter value is overwritten with the table lookup and later with the fraction
        // part. arg is reused as the loop counter.
        value = ((ValueTable)this.source).valueAt(value, arg);
        this.appendIntegerPart(value, stringBuilder);
        value = this.getFractionPart(value);
        int divisor = 100000;
        // pad the fraction part with leading zeros to six digits
        for (arg = 0; arg < 5; ++arg) {
            // For example, fraction 42 fails the test at 100000, 10000, 1000 and 100, adding four
            // zeros before 42 to give 000042. Fraction 0 gives five zeros and then 0.
            if (value / divisor == 0) {
                stringBuilder.append('0');
            }
            divisor /= 10;
        }
        stringBuilder.append(value);
    }

    public NumberFormatter(FormatInput input) {
        super(input);
    }
}
