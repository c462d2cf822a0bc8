/*
 * Registers five test flags at class load from one builder bound to the flag content URI, each
 * paired with a fixed default.
 */
package com.walletconnect;

import android.net.Uri;

public final class FeatureFlagStore implements TestFlagsProvider {
    public static final Flag BOOLEAN_FLAG;
    public static final Flag DOUBLE_FLAG;
    public static final Flag INT_FLAG;
    public static final Flag LONG_FLAG;
    public static final Flag STRING_FLAG;

    static {
        Uri uri = FlagUris.contentUri();
        ToStringBuilder toStringBuilder = new ToStringBuilder(uri, false, true);
        Boolean booleanDefault = false;
        BOOLEAN_FLAG = toStringBuilder.createBooleanFlag("measurement.test.boolean_flag", booleanDefault);
        Double doubleDefault = Double.valueOf(-3.0d);
        // Unlike the others, the double flag is built with its constructor and passes no name
        // string.
        DOUBLE_FLAG = new Flag(toStringBuilder, doubleDefault);
        Long intDefault = -2L;
        // The int flag is created through the long-flag factory, so its default is a Long.
        INT_FLAG = toStringBuilder.createLongFlag(intDefault, "measurement.test.int_flag");
        Long longDefault = -1L;
        LONG_FLAG = toStringBuilder.createLongFlag(longDefault, "measurement.test.long_flag");
        String stringDefault = "---";
        STRING_FLAG = toStringBuilder.createStringFlag("measurement.test.string_flag", stringDefault);
    }
}
