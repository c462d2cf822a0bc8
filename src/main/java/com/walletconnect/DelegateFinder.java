package com.walletconnect;

/** Written for the build: ClassCastDiagnostics names this type and nothing defines it. */
public final class DelegateFinder {
    /** The delegate whose class loader is asked for the class file. */
    public static Object find() {
        return new DelegateFinder();
    }
}
