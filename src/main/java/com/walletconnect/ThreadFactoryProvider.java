package com.walletconnect;

import java.util.concurrent.ThreadFactory;

/** Written for the build: CachedThreadPoolHolder (its executor takes it as the thread factory) names this type and nothing defines it. */
public interface ThreadFactoryProvider extends ThreadFactory {
}
