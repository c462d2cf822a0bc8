package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_WebRequestDialog;
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AppDependency implements DialogModule_WebRequestDialog.WebRequestDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public AppDependency(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WebRequestDialogSubcomponentImpl(appComponent, new WebRequestDialogModule(), (WebRequestDialog) Objects.requireNonNull(screen));
    }
}
