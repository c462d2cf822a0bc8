package com.walletconnect;

import java.util.Objects;

import com.veltero.app.dependencies.dialog.DialogModule_StringDialog$StringDialogSubcomponent;
import com.veltero.app.ui.dialogs.string.StringDialog;

public final class StringDialogFactory implements DialogModule_StringDialog$StringDialogSubcomponent.Factory {
    public final AppComponent appComponent;

    public StringDialogFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Injector create(Object o) {
        // A cast of null succeeds, so requireNonNull rejects it. Each call builds a fresh
        // StringDialogModule.
        StringDialog instance = (StringDialog) o;
        Objects.requireNonNull(instance);
        return new StringDialogSubcomponentImpl(appComponent, new StringDialogModule(), instance);
    }
}
