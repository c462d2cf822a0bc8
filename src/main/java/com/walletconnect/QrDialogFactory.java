package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.dialog.DialogModule_QrDialog;
import com.veltero.app.ui.dialogs.qr.QrDialog;

/**
 * Builds the QR dialog's subcomponent from the shared app component, with a new module for every
 * call.
 */
public final class QrDialogFactory implements DialogModule_QrDialog.QrDialogSubcomponent.Factory {
    public final VelteroAppComponent component;

    public QrDialogFactory(VelteroAppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        QrDialog qrDialog = (QrDialog) obj;
        // Rejects null with NullPointerException. Any other type already failed the cast above.
        qrDialog.getClass();
        return new QrDialogSubcomponentImpl(this.component, new QrDialogModule(), qrDialog);
    }
}
