/*
 * Registers three session flags, each defaulting to true, under the flag content URI at class
 * load; only the reset-and-enable flag is kept in a field.
 */
package com.walletconnect;

import android.net.Uri;

public final class SessionFlags implements SessionFlagsProvider {
    public static final Flag CHECK_ON_RESET_AND_ENABLE;

    static {
        Uri uri = FlagUris.contentUri();
        ToStringBuilder toStringBuilder = new ToStringBuilder(uri, false, true);
        CHECK_ON_RESET_AND_ENABLE = toStringBuilder.createBooleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        // The results of these two calls are discarded.
        toStringBuilder.createBooleanFlag("measurement.client.sessions.check_on_startup", true);
        toStringBuilder.createBooleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }
}
