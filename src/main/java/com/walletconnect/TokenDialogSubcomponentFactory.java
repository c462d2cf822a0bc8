/*
 * A Dagger Android subcomponent factory for the token dialog. Each create call returns an injector
 * built from the shared app component, a new TokenDialogState and the given dialog.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.dialog.DialogModule_TokenDialog;
import com.veltero.app.ui.dialogs.token.TokenDialog;

public final class TokenDialogSubcomponentFactory
        implements DialogModule_TokenDialog.TokenDialogSubcomponent.Factory {

    public final VelteroAppComponent parentComponent;

    public TokenDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.parentComponent = appComponent;
    }

    @Override
    public
    final AndroidInjector create(Object fragment) {
        final TokenDialog tokenDialog = (TokenDialog) fragment;
        // getClass acts as a null check, and the cast above rejects any object that is not a
        // TokenDialog.
        tokenDialog.getClass();
        return new TokenDialogPresenter(this.parentComponent, new TokenDialogState(), tokenDialog);
    }
}
