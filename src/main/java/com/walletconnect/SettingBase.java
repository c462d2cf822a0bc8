package com.walletconnect;

/** Written for the build: ConstantFiveProvider and FixedFiveOption names this type and nothing defines it. */
public abstract class SettingBase {
    public boolean isEnabled() {
        return false;
    }

    public int getValue() {
        return 0;
    }

    public int getPriority() {
        return 0;
    }
}
