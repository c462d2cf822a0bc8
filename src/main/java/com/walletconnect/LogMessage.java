package com.walletconnect;

/** Written for the build: LogEntry names this type and nothing defines it. */
public abstract class LogMessage {
}
