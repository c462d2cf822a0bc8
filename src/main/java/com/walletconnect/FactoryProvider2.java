/*
 * A provider in which each get() builds a new ScopedDependency from the holder's appComponent,
 * with no caching between calls.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class FactoryProvider2 implements Provider {
   public final VelteroAppComponent holder;

   public FactoryProvider2(VelteroAppComponent holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      return new ScopedDependency(this.holder.appComponent);
   }
}
