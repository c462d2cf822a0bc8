package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_TokenPayDialog;
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TokenPayDialogSubcomponentFactory implements DialogModule_TokenPayDialog.TokenPayDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public TokenPayDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new TokenPayDialogInjector(appComponent, new TokenPayDialogModule(), (TokenPayDialog) Objects.requireNonNull(screen));
    }
}
