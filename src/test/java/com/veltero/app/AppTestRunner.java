package com.veltero.app;

import com.veltero.standin.StandInServers;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The runner of the tests that drive the app and of the start command: Robolectric, with every stand-in server
 * started (once per JVM) and the app's settings pointing at them before the app starts. The stand-ins stay out of
 * Robolectric's sandbox (plain JVM classes, no Android shadows), so a test that funds an account through
 * {@link StandInServers#start()} reaches the same running servers.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StandInServers.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.veltero.standin")
                .build();
    }
}
