/*
 * Base class that adds a fixed name to FlagBase, which receives the boolean constructor argument.
 */
package com.walletconnect;

public abstract class NamedResource extends FlagBase {
    public final String name;

    public NamedResource(int i, String name, boolean z) {
        super(z);
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
