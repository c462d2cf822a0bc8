/*
 * Validates a permission array and drops notification-permission entries on platform versions that
 * lack that permission. The remaining entries are passed on to ActivityPermissionHelper. An
 * activity that implements RequestPermissionsCallback first gets to validate the request code.
 */
package com.walletconnect;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionUtils extends ColorDefaults {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public static void requestPermissionsSafely(Activity activity, String[] permissions, int requestCode) {
        // Holds the indexes of entries to drop.
        HashSet requestCodesToRemove = new HashSet();
        int i;
        for(i = 0; i < permissions.length; ++i) {
            if(TextUtils.isEmpty(permissions[i])) {
                // A single null or empty entry aborts the whole request before anything is sent.
                throw new IllegalArgumentException(Strings.appendAll(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
            }

            // Notification permission does not exist before API 33
            if(Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                requestCodesToRemove.add(Integer.valueOf(i));
            }
        }

        i = requestCodesToRemove.size();
        String[] permissions2 = i > 0 ? new String[permissions.length - i] : permissions;
        if(i > 0) {
            // If every entry was dropped, nothing is requested and no callback runs; for example,
            // a lone POST_NOTIFICATIONS below API 33.
            if(i == permissions.length) {
                return;
            }

            int i1 = 0;
            // Copies the kept entries in order; for example, [A, POST_NOTIFICATIONS, B] below API
            // 33 becomes [A, B].
            for(i = 0; i < permissions.length; ++i) {
                if(!requestCodesToRemove.contains(Integer.valueOf(i))) {
                    permissions2[i1] = permissions[i];
                    ++i1;
                }
            }
        }

        // Runs only after filtering, so validation happens only when at least one permission will
        // be requested.
        if(activity instanceof RequestPermissionsCallback) {
            ((RequestPermissionsCallback)activity).validateRequestPermissionsRequestCode(requestCode);
        }

        ActivityPermissionHelper.requestPermissions(activity, permissions2, requestCode);
    }
}
