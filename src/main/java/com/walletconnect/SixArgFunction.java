/*
 * Function type taking six Object arguments and returning an Object.
 */
package com.walletconnect;

public interface SixArgFunction extends EmptyMarker12 {
    Object invoke(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
