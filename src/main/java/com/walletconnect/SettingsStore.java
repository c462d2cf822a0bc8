package com.walletconnect;

import android.content.Context;

/** Written for the build: SharedInstanceHolder names this type and nothing defines it. */
public class SettingsStore {
    public final Context context;
    public final int mode;

    public SettingsStore(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
