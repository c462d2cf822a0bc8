/*
 * create() always hands back one shared factory, built lazily by the holder class on first use,
 * but each get() makes a new Web3jManager with its own empty client map.
 */
package com.veltero.app.protocols.etherium.web3j;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Web3jManager_Factory implements Factory<Web3jManager> {
  @Override
  public Web3jManager get() {
    return newInstance();
  }

  public static Web3jManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Web3jManager newInstance() {
    return new Web3jManager();
  }

  private static final class InstanceHolder {
    private static final Web3jManager_Factory INSTANCE = new Web3jManager_Factory();
  }
}
