/*
 * Abstract base for concurrent maps; its class initializer looks up a JDK Logger and builds a
 * LifecycleImpl, keeping neither.
 */
package com.walletconnect;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public abstract class LoggingConcurrentMap extends AbstractMap implements ConcurrentMap {
    public static final int defaultSize;

    static {
        defaultSize = 0;
        Logger.getLogger(LoggingConcurrentMap.class.getName());
        new LifecycleImpl();
    }
}
