package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_ProposalDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProposalDialogSubcomponentFactory implements DialogModule_ProposalDialog.ProposalDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ProposalDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ProposalDialogInjector(appComponent, new ProposalDialogModule(), (ProposalDialog) Objects.requireNonNull(screen));
    }
}
