package com.walletconnect;

/**
 * Always enabled, with a fixed priority of 5.
 */
public final class FixedFiveOption extends SettingBase {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getPriority() {
        return 5;
    }
}
