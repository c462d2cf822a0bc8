/*
 * Supplies ElectrumRequestManager objects to Dagger by resolving a CacheUseCase from the held
 * Provider and passing it to the constructor via newInstance.
 */
package com.veltero.app.protocols.bitcoin;

import com.veltero.app.usecases.cache.CacheUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElectrumRequestManager_Factory implements Factory<ElectrumRequestManager> {
  private final Provider<CacheUseCase> cacheUseCaseProvider;

  public ElectrumRequestManager_Factory(Provider<CacheUseCase> cacheUseCaseProvider) {
    this.cacheUseCaseProvider = cacheUseCaseProvider;
  }

  @Override
  public ElectrumRequestManager get() {
    // Each call builds a new manager, so Bep20, HistoryBep and SendBep share one only if the
    // provider they are given returns the same object.
    return newInstance(cacheUseCaseProvider.get());
  }

  public static ElectrumRequestManager_Factory create(
      Provider<CacheUseCase> cacheUseCaseProvider) {
    return new ElectrumRequestManager_Factory(cacheUseCaseProvider);
  }

  public static ElectrumRequestManager newInstance(CacheUseCase cacheUseCase) {
    return new ElectrumRequestManager(cacheUseCase);
  }
}
