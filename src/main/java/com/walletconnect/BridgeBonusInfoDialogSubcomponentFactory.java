package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_BridgeBonusInfoDialog;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BridgeBonusInfoDialogSubcomponentFactory implements DialogModule_BridgeBonusInfoDialog.BridgeBonusInfoDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public BridgeBonusInfoDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new BridgeBonusInfoDialogSubcomponentImpl(appComponent, (BridgeBonusInfoDialog) Objects.requireNonNull(screen));
    }
}
