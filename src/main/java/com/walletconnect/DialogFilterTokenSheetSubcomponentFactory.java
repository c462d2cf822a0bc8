package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterTokenSheet;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenSheet;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DialogFilterTokenSheetSubcomponentFactory implements DialogModule_DialogFilterTokenSheet.DialogFilterTokenSheetSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public DialogFilterTokenSheetSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new DialogFilterTokenSheetSubcomponentImpl(appComponent, (DialogFilterTokenSheet) Objects.requireNonNull(screen));
    }
}
