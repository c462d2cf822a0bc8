/*
 * Supplies SwapRepository objects to Dagger. Its single API dependency is taken from the held
 * Provider on every get call and passed through newInstance to the constructor.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.Swap1InchApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwapRepository_Factory implements Factory<SwapRepository> {
  private final Provider<Swap1InchApi> swap1InchApiProvider;

  public SwapRepository_Factory(Provider<Swap1InchApi> swap1InchApiProvider) {
    this.swap1InchApiProvider = swap1InchApiProvider;
  }

  @Override
  public SwapRepository get() {
    // Nothing is cached here, so each call returns a newly constructed SwapRepository built from
    // whatever the provider returns.
    return newInstance(swap1InchApiProvider.get());
  }

  public static SwapRepository_Factory create(Provider<Swap1InchApi> swap1InchApiProvider) {
    return new SwapRepository_Factory(swap1InchApiProvider);
  }

  public static SwapRepository newInstance(Swap1InchApi swap1InchApi) {
    return new SwapRepository(swap1InchApi);
  }
}
