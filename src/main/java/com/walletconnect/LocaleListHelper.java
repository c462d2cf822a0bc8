/*
 * A static helper that builds an Android LocaleList from a comma-separated string of language
 * tags.
 */
package com.walletconnect;

import android.os.LocaleList;

public abstract class LocaleListHelper {
    public static LocaleList forLanguageTags(String str) {
        return LocaleList.forLanguageTags(str);
    }
}
