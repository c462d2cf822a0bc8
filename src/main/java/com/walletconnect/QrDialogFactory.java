package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_QrDialog$QrDialogSubcomponent;
import com.veltero.app.ui.dialogs.qr.QrDialog;

/**
 * Builds the QR dialog's subcomponent from the shared app component, with a new module for every
 * call.
 */
public final class QrDialogFactory implements DialogModule_QrDialog$QrDialogSubcomponent.Factory {
    public final AppComponent component;

    public QrDialogFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final FragmentComponent create(Object obj) {
        QrDialog qrDialog = (QrDialog) obj;
        // Rejects null with NullPointerException. Any other type already failed the cast above.
        qrDialog.getClass();
        return new QrDialogSubcomponentImpl(this.component, new QrDialogModule(), qrDialog);
    }
}
