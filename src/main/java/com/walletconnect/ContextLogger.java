/*
 * Builds status messages tagged with a numeric code and the source object, then routes them
 * through emit to the recorder of the attached context. The context is fixed once, either by the
 * two-argument constructor or later through setContext, and a second, different context is
 * rejected. Until a context exists, messages are dropped and only the first drop prints a line to
 * standard output.
 */
package com.walletconnect;

/**
 * Reports status messages for a source object to the status recorder of its
 * context.
 */
public class ContextLogger implements ContextHolder {
    /**
     * Counts emits made while no context was set; only the first of them prints.
     */
    public int suppressedCount ;
    public LogContext context;
    public final Object source;

    /**
     * 0 for the no-argument and origin constructors, 1 when a context is passed in; the switches
     * on it differ only in that logInfo reads the source through getTarget when it is 1.
     */
    public final int mode;

    public ContextLogger() {
        this.mode = 0;
        suppressedCount  = 0;
        // With no origin given, the logger reports itself as the source.
        this.source = this;
    }

    public ContextLogger(final StatusOrigin origin) {
        this.mode = 0;
        suppressedCount  = 0;
        this.source = origin;
    }

    public ContextLogger(final LogContext context, final Object source) {
        this.mode = 1;
        this.suppressedCount  = 0;
        this.context = context;
        this.source = source;
    }

    @Override
    public void setContext(LogContext c) {
        // Setting the same context again is allowed; only a different one throws.
        switch (mode) {
            case 0: {
                if (this.context == null)
                    this.context = c;
                else if (this.context != c) {
                    throw new IllegalStateException("Context has been already set");
                }
                break;
            }
            default: {
                if (this.context == null)
                    this.context = c;
                else if (this.context != c) {
                    throw new IllegalStateException("Context has been already set");
                }
            }
        }
    }

    public Object getTarget() {
        return this.source;
    }

    public final void logDebug(final String msg) {
        switch (mode) {
            case 0: {
                emit(new StatusMessage(2, msg, this.source));
                break;
            }
            default: {
                emit(new StatusMessage(2, msg, this.source));
            }
        }
    }

    public final void logWarning(final String msg) {
        switch (mode) {
            case 0: {
                emit(new StatusMessage(1, msg, this.source));
                break;
            }
            default: {
                emit(new StatusMessage(1, msg, this.source));
            }
        }
    }

    @Override
    public final void logInfo(final String msg) {
        switch (mode) {
            case 0: {
                emit(new StatusMessage(0, msg, this.source));
                break;
            }
            default: {
                // getTarget can be overridden, so a subclass may change the reported source in
                // this branch only.
                emit(new StatusMessage(0, msg, this.getTarget()));
            }
        }
    }

    @Override
    public final void logInfo(final String msg, final Throwable t) {
        switch (mode) {
            case 0: {
                emit(new StatusMessage(t, msg, 0, this.source));
                break;
            }
            default: {
                emit(new StatusMessage(t, msg, 0, this.getTarget()));
            }
        }
    }

    /**
     * Passes the status to the context's recorder. A missing context is
     * reported only once per instance.
     */
    public final void emit(final LogStatus event) {
        switch (mode) {
            case 0: {
                if (this.context == null) {
                    // The post-increment makes only the first missing-context emit print; later
                    // ones are counted silently.
                    if (suppressedCount++ == 0)
                        System.out.println("LOGBACK: No context given for " + this);
                } else {
                    final StatusRecorder recorder = this.context.statusRecorder;
                    // A context without a recorder drops the message silently.
                    if (recorder != null) {
                        // The cast throws ClassCastException for any LogStatus that is not a
                        // StatusMessage.
                        recorder.add((StatusMessage) event);
                    }
                }
                break;
            }
            default: {
                if (this.context == null) {
                    if (suppressedCount++ == 0)
                        System.out.println("LOGBACK: No context given for " + this);
                } else {
                    final StatusRecorder recorder = this.context.statusRecorder;
                    if (recorder != null) {
                        recorder.add((StatusMessage) event);
                    }
                }
            }
        }
    }
}
