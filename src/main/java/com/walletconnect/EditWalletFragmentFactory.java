/*
 * Creates the injector for an edit-wallet fragment, pairing the stored app component with a fresh
 * presenter on every create call.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_EditWalletFragment;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment;

public final class EditWalletFragmentFactory implements FragmentModule_EditWalletFragment.EditWalletFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public EditWalletFragmentFactory(VelteroAppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        EditWalletFragment editWalletFragment = (EditWalletFragment) obj;
        // getClass() serves only to throw NullPointerException early when obj is null.
        editWalletFragment.getClass();
        return new EditWalletFragmentSubcomponentImpl(this.component, new EditWalletPresenter(), editWalletFragment);
    }
}
