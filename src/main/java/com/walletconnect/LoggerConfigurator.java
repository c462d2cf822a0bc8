/*
 * Builds one shared logger context named "default" and configures it once when the class loads.
 * Auto-configuration runs first, status is printed when ProviderAdapter.hasEntries returns false,
 * and then ContextBinder.SINGLETON binds the context together with LOCK. A configuration failure
 * is reported and setup goes on. Any other exception is reported and leaves initialized false.
 */
package com.walletconnect;

public final class LoggerConfigurator {
    public static final LoggerConfigurator INSTANCE = new LoggerConfigurator();
    public static final Object LOCK = new Object();
    public boolean initialized = false;
    public final LoggerContextBuilder loggerContext;
    public final ContextBinder initializer;

    static {
        // INSTANCE is already assigned here because static initializers run in source order, so
        // its context exists before this block reads it.
        LoggerContextBuilder loggerContext = INSTANCE.loggerContext;
        try {
            try {
                new AutoConfigurator(loggerContext, 9).autoConfig();
            } catch (ConfigurationException e) {
                InternalReport.report("Failed to auto configure default logger context", e);
            }
            if (!ProviderAdapter.hasEntries(loggerContext)) {
                StatusOutput.printStatus(loggerContext);
            }
            INSTANCE.initializer.init(loggerContext, LOCK);
            INSTANCE.initialized = true;
        } catch (Exception e2) {
            InternalReport.report("Failed to instantiate [" + LoggerContextBuilder.class.getName() + "]", e2);
        }
    }

    public LoggerConfigurator() {
        LoggerContextBuilder loggerContextBuilder = new LoggerContextBuilder();
        this.loggerContext = loggerContextBuilder;
        this.initializer = ContextBinder.SINGLETON;
        loggerContextBuilder.setName("default");
    }
}
