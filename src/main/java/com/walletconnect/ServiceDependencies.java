/*
 * Groups an Android Context with two PreferenceStore instances, one for preferences and one for
 * cache, in final fields.
 */
package com.walletconnect;

import android.content.Context;

public final class ServiceDependencies {

    public final Context context;
    public final PreferenceStore preferences;
    public final PreferenceStore cache;

    public ServiceDependencies(Context context, PreferenceStore preferences, PreferenceStore cache) {
        this.context = context;
        this.preferences = preferences;
        this.cache = cache;
    }
}
