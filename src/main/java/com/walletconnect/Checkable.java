/*
 * Reports whether an item can be checked and whether it currently is.
 */
package com.walletconnect;

public interface Checkable {

    boolean isChecked();

    boolean isCheckable();
}
