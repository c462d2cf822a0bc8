package com.walletconnect;

import java.util.Map;

/** Written for the build: KeyedValueHolder names this type and nothing defines it. */
public class MapView {
    public final Map backingMap;

    public MapView(Map backingMap) {
        this.backingMap = backingMap;
    }
}
