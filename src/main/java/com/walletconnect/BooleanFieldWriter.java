/*
 * Event writer that writes any non-null value as its toString text, along with a boolean fixed at
 * construction.
 */
package com.walletconnect;

public final class BooleanFieldWriter extends EventLogger {
    public final boolean value;

    public BooleanFieldWriter(boolean z) {
        this.value = z;
    }

    @Override
    public final void write(OutputWriter writer, Object obj) {
        // A null value writes nothing, not even the flag.
        if (obj == null) {
            return;
        }
        writer.writeValue(obj.toString(), null, this.value);
    }
}
