/*
 * Wraps a map as a FlowEvent whose getId always returns null.
 */
package com.walletconnect;

import java.util.Map;

public final class MapIdentifiedHolder implements FlowEvent {

    public final Map values;

    @Override
    public final String getId() {
        return null;
    }

    public MapIdentifiedHolder(Map map) {
        this.values = map;
    }
}
