package com.walletconnect;

import java.util.HashMap;

/** Written for the build: LookupTables names this type and nothing defines it. */
public final class PresetMap extends HashMap {
    public final int preset;

    public PresetMap(int preset) {
        this.preset = preset;
    }
}
