package com.walletconnect;

/** What a LevelLogger entry is logged for; LevelLogger.log takes it and calls nothing on it. */
public interface LogSource {
}
