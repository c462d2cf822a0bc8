/*
 * Setting that always reports itself enabled and always returns 5.
 */
package com.walletconnect;

public final class ConstantFiveProvider extends SettingBase {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getValue() {
        return 5;
    }
}
