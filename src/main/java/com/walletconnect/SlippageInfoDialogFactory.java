/*
 * Dagger Android factory that builds the injector for a SlippageInfoDialog. It joins the parent
 * app component, a new SlippageInfoDialogModule and the dialog into one subcomponent.
 */
package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_SlippageInfoDialog;
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog;
import dagger.android.AndroidInjector;

public final class SlippageInfoDialogFactory implements DialogModule_SlippageInfoDialog.SlippageInfoDialogSubcomponent.Factory {
    public final VelteroAppComponent parentComponent;

    public SlippageInfoDialogFactory(VelteroAppComponent appComponent2) {
        this.parentComponent = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        SlippageInfoDialog slippageInfoDialog = (SlippageInfoDialog) obj;
        // Throws NullPointerException for a null dialog before any subcomponent is built.
        slippageInfoDialog.getClass();
        return new SlippageInfoDialogSubcomponentImpl(this.parentComponent, new SlippageInfoDialogModule(), slippageInfoDialog);
    }
}
