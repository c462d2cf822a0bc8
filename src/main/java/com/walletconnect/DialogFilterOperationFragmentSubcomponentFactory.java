/*
 * Builds the injector for each DialogFilterOperationFragment from the app component kept at
 * construction, a new DialogFilterOperationModule and the screen passed to create.
 */
package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterOperation;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DialogFilterOperationFragmentSubcomponentFactory implements DialogModule_DialogFilterOperation.DialogFilterOperationSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public DialogFilterOperationFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // Each call gets its own module instance. A non-null object that is not a
        // DialogFilterOperationFragment fails the cast.
        return new DialogFilterOperationInjector(appComponent, new DialogFilterOperationModule(), (DialogFilterOperationFragment) Objects.requireNonNull(screen));
    }
}
