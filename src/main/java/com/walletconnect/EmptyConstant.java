/*
 * A singleton subtype of BaseMarker3 whose only member is INSTANCE.
 */
package com.walletconnect;

public final class EmptyConstant extends BaseMarker3 {
    public static final EmptyConstant INSTANCE = new EmptyConstant();
}
