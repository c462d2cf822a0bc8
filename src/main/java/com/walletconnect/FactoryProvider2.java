package com.walletconnect;

public final class FactoryProvider2 implements Provider2 {
   public final AppComponent holder;

   public FactoryProvider2(AppComponent holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      return new ScopedDependency(this.holder.self);
   }
}
