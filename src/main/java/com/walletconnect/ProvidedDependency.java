package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_WebTransactionConfirmDialog;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProvidedDependency implements DialogModule_WebTransactionConfirmDialog.WebTransactionConfirmDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ProvidedDependency(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WebTransactionConfirmDialogSubcomponentImpl(appComponent, new WebTransactionConfirmModule(), (WebTransactionConfirmDialog) Objects.requireNonNull(screen));
    }
}
