package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_EditWalletFragment$EditWalletFragmentSubcomponent;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment;

public final class EditWalletFragmentFactory implements FragmentModule_EditWalletFragment$EditWalletFragmentSubcomponent.Factory {
    public final AppComponent component;

    public EditWalletFragmentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final FragmentComponent create(Object obj) {
        EditWalletFragment editWalletFragment = (EditWalletFragment) obj;
        editWalletFragment.getClass();
        return new EditWalletFragmentSubcomponentImpl(this.component, new EditWalletPresenter(), editWalletFragment);
    }
}
