/*
 * Builds the injector for a TokenBridgeDialog by casting the target, rejecting null and pairing
 * the app component with a fresh TokenBridgeModule and that dialog.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import java.util.Objects;

import com.veltero.app.dependencies.dialog.DialogModule_TokenBridgeDialog;
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialog;

public final class TokenBridgeDialogFactory implements DialogModule_TokenBridgeDialog.TokenBridgeDialogSubcomponent.Factory {
    public final VelteroAppComponent component;

    public TokenBridgeDialogFactory(VelteroAppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        TokenBridgeDialog tokenBridgeDialog = (TokenBridgeDialog) obj;
        Objects.requireNonNull(tokenBridgeDialog);
        // Each call makes a new module, so each subcomponent gets its own module instance.
        return new TokenBridgeDialogSubcomponentImpl(component, new TokenBridgeModule(), tokenBridgeDialog);
    }
}
