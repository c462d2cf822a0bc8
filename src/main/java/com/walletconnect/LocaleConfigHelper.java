/*
 * Static helpers that move locale lists between Android Configuration objects and AndroidX
 * LocaleListCompat through language-tag strings.
 */
package com.walletconnect;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.core.os.LocaleListCompat;

public abstract class LocaleConfigHelper {
    /**
     * Writes into the third configuration only when the second one's locales differ from the
     * first. Example: first en-US, second fr-FR gives fr-FR in the third, along with the single
     * locale field. Equal lists leave the third unchanged.
     */
    public static void syncLocales(@NonNull Configuration configuration, @NonNull Configuration configuration2, @NonNull Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (!locales.equals(locales2)) {
            configuration3.setLocales(locales2);
            configuration3.locale = configuration2.locale;
        }
    }

    public static LocaleListCompat fromConfiguration(Configuration configuration) {
        // Goes through a comma-separated tag string such as "en-US,fr-FR", which keeps the order
        // of the list.
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListCompat appLocaleList) {
        // Changes the process-wide default locale list, which affects later locale-sensitive calls
        // anywhere in the app.
        LocaleList.setDefault(LocaleList.forLanguageTags(appLocaleList.toLanguageTags()));
    }

    public static void applyLocales(Configuration configuration, LocaleListCompat appLocaleList) {
        configuration.setLocales(LocaleList.forLanguageTags(appLocaleList.toLanguageTags()));
    }
}
