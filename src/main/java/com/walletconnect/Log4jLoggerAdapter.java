/*
 * Adapts a log4j Logger to the LoggerBase logging interface. Each formatting method first checks
 * whether its level is enabled, and only then builds a FormattedMessage through MessageFormatting
 * and passes its text and throwable to logger.log; plain-string methods log directly. Trace
 * support is probed once in the constructor. When the Logger has no trace method, trace calls are
 * sent at DEBUG and gated by debug enablement instead.
 */
package com.walletconnect;

import java.io.Serializable;
import java.nio.channels.spi.AbstractSelector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public final class Log4jLoggerAdapter extends LoggerBase {
    /**
     * Transient, so it is not written if this object is serialized.
     */
    public final transient Logger logger;
    /**
     * Set once from checkTraceSupport; it chooses TRACE or DEBUG for every trace-style message and
     * decides which check isTraceEnabled uses.
     */
    public final boolean traceEnabled;

    @Override
    public final void error(String msg) {
        // The first argument is the caller class name log4j uses to locate the logging call site;
        // every call in this class passes the same string.
        this.logger.log("com.walletconnect.iy4", Level.ERROR, msg, null);
    }

    @Override
    public final void error(String msg, Throwable t) {
        this.logger.log("com.walletconnect.iy4", Level.ERROR, msg, t);
    }

    public Log4jLoggerAdapter(Logger logger) {
        // The base class is given the log4j logger's name, so both report the same name.
        super(logger.getName());
        this.logger = logger;
        // Must run after logger is assigned, since the probe calls into it.
        this.traceEnabled = checkTraceSupport();
    }

    /**
     * Calls isTraceEnabled only to see whether it links; a NoSuchMethodError means the loaded
     * log4j Logger lacks that method, and the result is false.
     */
    public final boolean checkTraceSupport() {
        boolean z = true;
        try {
            this.logger.isTraceEnabled();
        } catch (NoSuchMethodError e) {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean isWarnEnabled() {
        return this.logger.isEnabledFor(Level.WARN);
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
        // The guard avoids the formatting cost when DEBUG is off.
        if (this.logger.isDebugEnabled()) {
            FormattedMessage ft = MessageFormatting.format(format, arg1, arg2);
            this.logger.log("com.walletconnect.iy4", Level.DEBUG, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final boolean isDebugEnabled() {
        return this.logger.isDebugEnabled();
    }

    @Override
    public final boolean isErrorEnabled() {
        return this.logger.isEnabledFor(Level.ERROR);
    }

    @Override
    public final void warnWithArgument(Object arg1, String format) {
        if (this.logger.isEnabledFor(Level.WARN)) {
            // In this overload the argument comes before the format string, the reverse of the
            // other formatting methods.
            FormattedMessage ft = MessageFormatting.formatSingle(arg1, format);
            this.logger.log("com.walletconnect.iy4", Level.WARN, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void warn(String format, Object... arguments) {
        if (this.logger.isEnabledFor(Level.WARN)) {
            // The arguments array is handed to arrayFormat as a whole, and the throwable from the
            // result is logged alongside the text.
            FormattedMessage ft = MessageFormatting.arrayFormat(format, arguments);
            this.logger.log("com.walletconnect.iy4", Level.WARN, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final boolean isInfoEnabled() {
        return this.logger.isInfoEnabled();
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
        if (this.logger.isEnabledFor(Level.WARN)) {
            FormattedMessage ft = MessageFormatting.format(format, arg1, arg2);
            this.logger.log("com.walletconnect.iy4", Level.WARN, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void debug(String msg) {
        this.logger.log("com.walletconnect.iy4", Level.DEBUG, msg, null);
    }

    @Override
    public final boolean isTraceEnabled() {
        // Without trace support, trace output is enabled exactly when DEBUG is.
        return this.traceEnabled ? this.logger.isTraceEnabled() : this.logger.isDebugEnabled();
    }

    @Override
    public final void error(String format, Object... arguments) {
        if (this.logger.isEnabledFor(Level.ERROR)) {
            FormattedMessage ft = MessageFormatting.arrayFormat(format, arguments);
            this.logger.log("com.walletconnect.iy4", Level.ERROR, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void trace(String format, Object arg1, Serializable arg2) {
        if (isTraceEnabled()) {
            FormattedMessage ft = MessageFormatting.format(format, arg1, arg2);
            // Messages go out at TRACE when it is supported and at DEBUG otherwise, matching the
            // level that isTraceEnabled tested.
            this.logger.log("com.walletconnect.iy4", this.traceEnabled ? Level.TRACE : Level.DEBUG, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void debug(String format, Object... arguments) {
        if (this.logger.isDebugEnabled()) {
            FormattedMessage ft = MessageFormatting.arrayFormat(format, arguments);
            this.logger.log("com.walletconnect.iy4", Level.DEBUG, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void debug(String msg, Throwable t) {
        this.logger.log("com.walletconnect.iy4", Level.DEBUG, msg, t);
    }

    @Override
    public final void info(String msg) {
        // The single-message overloads skip the enabled check and hand the string straight to log.
        this.logger.log("com.walletconnect.iy4", Level.INFO, msg, null);
    }

    @Override
    public final void warn(String msg) {
        this.logger.log("com.walletconnect.iy4", Level.WARN, msg, null);
    }

    @Override
    public final void trace(String format, Object... arguments) {
        // Checks through isTraceEnabled, so without trace support this fires whenever DEBUG is on.
        if (isTraceEnabled()) {
            FormattedMessage ft = MessageFormatting.arrayFormat(format, arguments);
            this.logger.log("com.walletconnect.iy4", this.traceEnabled ? Level.TRACE : Level.DEBUG, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void info(String format, Object... arguments) {
        if (this.logger.isInfoEnabled()) {
            FormattedMessage ft = MessageFormatting.arrayFormat(format, arguments);
            this.logger.log("com.walletconnect.iy4", Level.INFO, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void debugWithArgument(Object arg1, String format) {
        if (this.logger.isDebugEnabled()) {
            FormattedMessage ft = MessageFormatting.formatSingle(arg1, format);
            this.logger.log("com.walletconnect.iy4", Level.DEBUG, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void logInvalidLeakDetectorClass(String className) {
        if (this.logger.isEnabledFor(Level.ERROR)) {
            // The class name fills the {} placeholder, e.g. Foo gives "Class Foo does not inherit
            // from ResourceLeakDetector."
            FormattedMessage ft = MessageFormatting.formatSingle(className, "Class {} does not inherit from ResourceLeakDetector.");
            this.logger.log("com.walletconnect.iy4", Level.ERROR, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void logUnsafeCheckFailure(Throwable t) {
        // Unlike the other trace-style methods, this one has no enabled check before calling log.
        this.logger.log("com.walletconnect.iy4", this.traceEnabled ? Level.TRACE : Level.DEBUG, "Could not determine if Unsafe is available", t);
    }

    @Override
    public final void logInstrumentedSelector(AbstractSelector selector) {
        if (isTraceEnabled()) {
            // The selector object itself is passed, so it is turned into text only inside the
            // enabled branch.
            FormattedMessage ft = MessageFormatting.formatSingle(selector, "instrumented a special java.util.Set into: {}");
            this.logger.log("com.walletconnect.iy4", this.traceEnabled ? Level.TRACE : Level.DEBUG, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void info(String format, Object arg1, Serializable arg2) {
        if (this.logger.isInfoEnabled()) {
            FormattedMessage ft = MessageFormatting.format(format, arg1, arg2);
            this.logger.log("com.walletconnect.iy4", Level.INFO, ft.getMessage(), ft.getThrowable());
        }
    }

    @Override
    public final void warn(String msg, Throwable t) {
        this.logger.log("com.walletconnect.iy4", Level.WARN, msg, t);
    }

    @Override
    public final void error(String format, Comparable arg1, Serializable arg2) {
        if (this.logger.isEnabledFor(Level.ERROR)) {
            FormattedMessage ft = MessageFormatting.format(format, arg1, arg2);
            this.logger.log("com.walletconnect.iy4", Level.ERROR, ft.getMessage(), ft.getThrowable());
        }
    }
}
