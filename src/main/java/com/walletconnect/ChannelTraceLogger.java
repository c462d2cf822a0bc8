/*
 * Records channel trace events: each event goes into an optional bounded buffer and is also sent
 * to a java.util.logging logger, at a level chosen from its severity. The constructor records an
 * info event straight away, whose text is the description followed by " created". Buffer access is
 * serialized on lock, while logging runs outside that lock.
 */
package com.walletconnect;

import io.grpc.InternalChannelz$ChannelTrace$Event$Severity;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class ChannelTraceLogger {
    public static final Logger LOG = Logger.getLogger(BaseChannelLogger.class.getName());
    public final Object lock = new Object();
    public final TypedKey channel;
    public final EventBuffer tracer;
    public ChannelTraceLogger(TypedKey channel, int maxEvents, long timestampNanos, String description) {
        BindingUtils.checkNotNull(description, "description");
        this.channel = channel;
        // Zero or negative maxEvents disables buffering, so events are only logged. The buffer is
        // assigned before the creation event below, so that event is buffered too.
        this.tracer = (maxEvents > 0) ? new EventBuffer(this, maxEvents) : null;
        KoinApplication c = new KoinApplication(16);
        c.description = description.concat(" created");
        c.severity = InternalChannelz$ChannelTrace$Event$Severity.CT_INFO;
        c.timestampNanos = timestampNanos;
        addTraceEvent(c.build());
    }
    public static void logEvent(TypedKey channel, Level level, String msg) {
        Logger logger = LOG;
        if (logger.isLoggable(level)) {
            LogRecord logRecord = new LogRecord(level, "[" + channel + "] " + msg);
            logRecord.setLoggerName(logger.getName());
            // Setting the source names explicitly stops the record from inferring its caller from
            // the stack.
            logRecord.setSourceClassName(logger.getName());
            logRecord.setSourceMethodName("log");
            logger.log(logRecord);
        }
    }

    public final void addTraceEvent(ChannelTraceEvent event) {
        Level level;
        // Errors log at FINE, warnings at FINER, and every other severity at FINEST.
        switch (event.severity) {
            case CT_ERROR:
                level = Level.FINE;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        synchronized (this.lock) {
            if (this.tracer != null) {
                this.tracer.add(event);
            }
        }
        logEvent(this.channel, level, event.description);
    }
}
