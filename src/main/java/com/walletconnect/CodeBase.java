package com.walletconnect;

/** Written for the build: NamedCode names this type and nothing defines it. */
public abstract class CodeBase {
    public final String name;
    public final int code;

    public CodeBase(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
