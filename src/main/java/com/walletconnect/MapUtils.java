package com.walletconnect;

import java.util.Map;

/** Fills LayoutIdMap's table: each data-binding layout's root tag ("layout/<name>_0") mapped to its layout id. */
public final class MapUtils {
    private MapUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putTwoEntries(int firstLayoutId, Map map, String firstTag, int secondLayoutId, String secondTag) {
        map.put(firstTag, firstLayoutId);
        map.put(secondTag, secondLayoutId);
    }
}
