/*
 * Dagger Android factory that creates the injector for one StringDialog, tied to the app component
 * and a new StringDialogModule.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import java.util.Objects;

import com.veltero.app.dependencies.dialog.DialogModule_StringDialog;
import com.veltero.app.ui.dialogs.string.StringDialog;

public final class StringDialogFactory implements DialogModule_StringDialog.StringDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public StringDialogFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // A wrong type throws ClassCastException and null throws at requireNonNull, so no
        // subcomponent is built.
        StringDialog instance = (StringDialog) o;
        Objects.requireNonNull(instance);
        return new StringDialogSubcomponentImpl(appComponent, new StringDialogModule(), instance);
    }
}
