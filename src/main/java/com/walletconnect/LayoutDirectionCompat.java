/*
 * Returns the text layout direction, left-to-right or right-to-left, that TextUtils gives for a
 * locale.
 */
package com.walletconnect;

import android.text.TextUtils;

import java.util.Locale;

public abstract class LayoutDirectionCompat {
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
