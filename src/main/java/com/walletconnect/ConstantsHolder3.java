/*
 * Holds one SharedInstance, created once when the class initializes.
 */
package com.walletconnect;

public abstract class ConstantsHolder3 {
   public static final SharedInstance DEFAULT = new SharedInstance();
}
