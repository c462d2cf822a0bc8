package com.veltero.app.ui.fragment.walletConnect;

import com.veltero.app.AppTestRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * AppTestRunner with a sandbox (class loader) of the test class's own: the WalletConnect SDK is a process-wide
 * singleton that starts once per process, as the application starts it on a device, so each WalletConnect test class
 * (one test each) gets a fresh SDK.
 */
public class WalletConnectTestRunner extends AppTestRunner {
    public WalletConnectTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(getTestClass().getName() + "$OwnSandbox")
                .build();
    }
}
