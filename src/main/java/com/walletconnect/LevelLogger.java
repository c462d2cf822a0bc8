/*
 * Logging contract with level checks and trace, debug, info, warn and error calls. Each level
 * comes in message, format-with-arguments and throwable forms, alongside generic calls that take
 * an InternalLogLevel.
 */
package com.walletconnect;

import io.grpc.netty.shaded.io.netty.util.internal.logging.InternalLogLevel;

import java.io.Serializable;
import java.nio.channels.spi.AbstractSelector;

public interface LevelLogger {
    void log(InternalLogLevel level, String format, Object... args);

    void trace(String format, Object first, Object second);

    /**
     * traceValue and warnValue take the value before the message, the reverse of the format
     * overloads.
     */
    void traceValue(Object value, String message);

    void error(String message);

    void error(String message, Throwable cause);

    void trace(String format, Object... args);

    void debug(String format, Object first, Object second);

    void debug(String message);

    boolean isDebugEnabled();

    boolean isEnabled(InternalLogLevel level);

    boolean isErrorEnabled();

    boolean isInfoEnabled();

    boolean isTraceEnabled();

    boolean isWarnEnabled();

    void debug(String format, Object... args);

    void info(String format, Object arg, Serializable extra);

    void info(String format, Object... args);

    void info(String message, Throwable cause);

    void info(String message);

    void trace(String message);

    void warn(String format, Object... args);

    void error(String format, Object... args);

    void warnValue(Object value, String message);

    void warn(String message);

    void error(Throwable cause);

    /**
     * Besides messages, implementations must also accept a selector to log.
     */
    void logSelector(AbstractSelector selector);

    void warn(String format, Object arg, Serializable extra);

    void warn(String message, Throwable cause);

    void error(String format, Comparable first, Serializable second);

    /**
     * This overload pairs the level and message with a LogSource.
     */
    void log(InternalLogLevel level, LogSource source, String message);
}
