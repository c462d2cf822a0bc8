/*
 * Hooks into BlockHound's integration point but leaves the builder untouched when applied.
 */
package com.walletconnect;

import reactor.blockhound.BlockHound;
import reactor.blockhound.integration.BlockHoundIntegration;

public final class BlockHoundConfigurator implements BlockHoundIntegration {

    @Override
    public void applyTo(BlockHound.Builder builder) {
        // No blocking-call rules are registered.
    }
}
