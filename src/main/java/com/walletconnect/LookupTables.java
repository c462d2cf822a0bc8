/*
 * Creates four PresetMap instances once, during class initialization, with the arguments 2, 3, 4
 * and 5; lookupTwo, lookupThree and lookupFive publish them as unmodifiable views, while
 * lookupFour publishes the PresetMap itself.
 */
package com.walletconnect;

import java.util.Collections;
import java.util.Map;

public abstract class LookupTables {
    public static final Map lookupTwo;
    public static final Map lookupThree;
    public static final PresetMap lookupFour;
    public static final Map lookupFive;

    static {
        PresetMap map = new PresetMap(2);

        lookupTwo = Collections.unmodifiableMap(map);

        map = new PresetMap(3);

        lookupThree = Collections.unmodifiableMap(map);

        map = new PresetMap(4);

        // No unmodifiable wrapper here, unlike the other three, so writes through lookupFour are
        // not blocked by a wrapper.
        lookupFour = map;

        map = new PresetMap(5);

        lookupFive = Collections.unmodifiableMap(map);

    }
}
