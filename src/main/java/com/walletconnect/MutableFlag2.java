/*
 * Holder for one boolean, false until set, shared by reference.
 */
package com.walletconnect;

public final class MutableFlag2 {

    public boolean flag;
}
