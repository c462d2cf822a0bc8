/*
 * Supplies HistoryBep objects to Dagger from a MainDatabase provider and an ElectrumRequestManager
 * provider. Each get call resolves both, database first, and builds a new HistoryBep through
 * newInstance. create only stores the providers.
 */
package com.veltero.app.protocols.bitcoin;

import com.veltero.app.room.MainDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryBep_Factory implements Factory<HistoryBep> {
  private final Provider<MainDatabase> mainDatabaseProvider;

  // Bep20 and SendBep also receive an ElectrumRequestManager, so whether these three share one
  // manager depends on how this provider is bound.
  private final Provider<ElectrumRequestManager> electrumRequestManagerProvider;

  public HistoryBep_Factory(Provider<MainDatabase> mainDatabaseProvider,
      Provider<ElectrumRequestManager> electrumRequestManagerProvider) {
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.electrumRequestManagerProvider = electrumRequestManagerProvider;
  }

  @Override
  public HistoryBep get() {
    return newInstance(mainDatabaseProvider.get(), electrumRequestManagerProvider.get());
  }

  public static HistoryBep_Factory create(Provider<MainDatabase> mainDatabaseProvider,
      Provider<ElectrumRequestManager> electrumRequestManagerProvider) {
    return new HistoryBep_Factory(mainDatabaseProvider, electrumRequestManagerProvider);
  }

  public static HistoryBep newInstance(MainDatabase mainDatabase,
      ElectrumRequestManager electrumRequestManager) {
    return new HistoryBep(mainDatabase, electrumRequestManager);
  }
}
