/*
 * Holds one boolean flag, measurement.collection.synthetic_data_mitigation, with default false,
 * created once when the class loads, from the default flag URI.
 */
package com.walletconnect;

import android.net.Uri;

public final class SyntheticDataFlags implements FlagsHolder {
    public static final FlagValue syntheticDataMitigationFlag;

    static {
        Uri uri = FlagUris.defaultUri();
        ToStringBuilder toStringBuilder = new ToStringBuilder(uri, false, true);
        syntheticDataMitigationFlag = toStringBuilder.booleanFlag("measurement.collection.synthetic_data_mitigation", false);
    }
}
