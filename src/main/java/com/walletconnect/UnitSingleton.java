/*
 * Holds the single shared UnitSingleton instance, created once during class initialization.
 */
package com.walletconnect;

public final class UnitSingleton extends ConstantBase
{
    public static final UnitSingleton INSTANCE;
    
    static {
        INSTANCE = new UnitSingleton();
    }
}
