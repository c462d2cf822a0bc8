package com.veltero.wallet;

/** Build flags, as Android's build would generate them for this app: a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    /** Shows developer hints in lists (an item that no row type takes). */
    public static final boolean DEBUG_MENU = false;
}
