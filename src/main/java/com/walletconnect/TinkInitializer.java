package com.walletconnect;

public final class TinkInitializer implements MessageParser {

    static {
        // Runs once, when this class is first initialized.
        CameraConstraintsAdapter.initialize();
    }
}
