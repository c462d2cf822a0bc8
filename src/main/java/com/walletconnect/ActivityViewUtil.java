/*
 * Looks up a required view by id, cast unchecked to the caller's type.
 */
package com.walletconnect;

import android.app.Activity;

public abstract class ActivityViewUtil {
    public static <T> T requireViewById(Activity activity, int i) {
        return (T) activity.requireViewById(i);
    }
}
