/*
 * Supplies SettingsRepository objects to Dagger by resolving a CloudAPI from the held Provider on
 * each get call and passing it to the constructor through newInstance.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.CloudAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<CloudAPI> cloudAPIProvider;

  public SettingsRepository_Factory(Provider<CloudAPI> cloudAPIProvider) {
    this.cloudAPIProvider = cloudAPIProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(cloudAPIProvider.get());
  }

  // Wraps the provider without calling it, so no CloudAPI is resolved until get runs.
  public static SettingsRepository_Factory create(Provider<CloudAPI> cloudAPIProvider) {
    return new SettingsRepository_Factory(cloudAPIProvider);
  }

  public static SettingsRepository newInstance(CloudAPI cloudAPI) {
    return new SettingsRepository(cloudAPI);
  }
}
