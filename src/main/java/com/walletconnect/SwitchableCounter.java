/*
 * Selects one of two counter field descriptors by kind: kind 0 uses FirstCounter's offset and
 * updater, and any other kind uses SecondCounter's.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SwitchableCounter extends TextBindings {

    /**
     * Fixed at construction, so getStateOffset and getUpdater always pick the same counter.
     */
    public final int kind;

    public SwitchableCounter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final long getStateOffset() {
        switch (kind) {
            case 0:
                return FirstCounter.offset;
            default:
                return SecondCounter.offset;
        }
    }

    @Override
    public final AtomicIntegerFieldUpdater getUpdater() {
        switch (kind) {
            case 0:
                return FirstCounter.updater;
            default:
                return SecondCounter.updater;
        }
    }
}
