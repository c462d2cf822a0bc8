/*
 * Maps each Map.Entry to its key; any other input throws ClassCastException.
 */
package com.walletconnect;

import java.util.Map;
import java.util.function.Function;

public final class EntryKeyFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((Map.Entry) obj).getKey();
    }
}
