/*
 * Casts the untyped argument to the platform LocaleManager and forwards the call, setting or
 * reading the per-app locale list; an object of any other type throws ClassCastException.
 */
package com.walletconnect;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocalesHelper {
    public static void setApplicationLocales2(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }

    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}
