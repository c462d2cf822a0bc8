package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_SettingsNightModeDialog;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AppModel implements DialogModule_SettingsNightModeDialog.SettingsNightModeDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public AppModel(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new SettingsNightModeDialogSubcomponentImpl(appComponent, (SettingsNightModeDialog) Objects.requireNonNull(screen));
    }
}
