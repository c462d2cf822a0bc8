/*
 * Dagger Android factory that builds the injector subcomponent for an UpdateDownloadedDialog from
 * the app component and a new EmptyMarker3.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.dialog.DialogModule_UpdateDownloadedDialog;
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialog;

public final class UpdateDownloadedDialogFactory implements DialogModule_UpdateDownloadedDialog.UpdateDownloadedDialogSubcomponent.Factory {
    public final VelteroAppComponent component;

    public UpdateDownloadedDialogFactory(VelteroAppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((UpdateDownloadedDialog) obj).getClass();
        // A null dialog throws NullPointerException in the getClass call above, and any other type
        // fails this cast.
        return new UpdateDownloadedSubcomponent(this.component, new EmptyMarker3(), (UpdateDownloadedDialog) obj);
    }
}
