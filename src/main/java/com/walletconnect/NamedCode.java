package com.walletconnect;

/**
 * Adds nothing to CodeBase beyond a concrete, final type.
 */
public final class NamedCode extends CodeBase {
    /**
     * Construct a named code.
     *
     * @param name the name to give the code
     * @param code the code itself
     */
    public NamedCode(String name, int code) {
        super(name, code);
    }

}
