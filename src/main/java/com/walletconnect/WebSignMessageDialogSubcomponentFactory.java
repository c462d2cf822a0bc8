package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_WebSignMessageDialog;
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WebSignMessageDialogSubcomponentFactory implements DialogModule_WebSignMessageDialog.WebSignMessageDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WebSignMessageDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WebSignMessageDialogSubcomponentImpl(appComponent, (WebSignMessageDialog) Objects.requireNonNull(screen));
    }
}
