package com.walletconnect;

import android.os.Build;
import android.view.View;

/**
 * On API 28 defers to the base implementation; elsewhere calls the helper
 * until the helper turns out to be missing.
 */
public class ViewCompatImpl28 extends ViewCompatImplBase {

    /** Cleared once the helper call fails with {@link NoSuchMethodError}. */
    public static boolean USE_REFLECTION = true;

    @Override
    public void setViewFlags(int flags, View view) {
        // API 28 always uses the base implementation and never touches the helper or the flag.
        if (Build.VERSION.SDK_INT == 28) {
            super.setViewFlags(flags, view);
        } else if (USE_REFLECTION) {
            try {
                ViewApiHelper.setViewFlags(flags, view);
            } catch (NoSuchMethodError e) {
                // The flag is static, so one failure disables the helper for every instance. After
                // that, calls outside API 28 do nothing.
                USE_REFLECTION = false;
            }
        }
    }

}
