/*
 * A mutable box holding one value of any type, initially null.
 */
package com.walletconnect;

public final class ValueHolder2 {
    public Object value;
}
