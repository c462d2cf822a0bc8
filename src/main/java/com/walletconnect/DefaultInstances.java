/*
 * Holds one shared DefaultComponent, created when this class is first initialised.
 */
package com.walletconnect;

public abstract class DefaultInstances {

  public static final DefaultComponent DEFAULT = new DefaultComponent();

}
