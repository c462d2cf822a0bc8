/*
 * Empty interface that declares no methods or constants.
 */
package com.walletconnect;

public interface MarkerInterface {
}
