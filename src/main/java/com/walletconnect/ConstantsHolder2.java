/*
 * Holds one shared SharedObject, created once at class initialization.
 */
package com.walletconnect;

public abstract class ConstantsHolder2 {
    public static final SharedObject INSTANCE = new SharedObject();

}
