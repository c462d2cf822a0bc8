/*
 * A Dagger Android subcomponent factory for the send-link fragment. Each create call returns an
 * injector built from the shared app component, a new SendLinkState and the given fragment.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_SendLinkFragment;
import com.veltero.app.ui.fragment.sendLink.SendLinkFragment;

public final class SendLinkFragmentSubcomponentFactory
        implements FragmentModule_SendLinkFragment.SendLinkFragmentSubcomponent.Factory {

    public final VelteroAppComponent parentComponent;

    public SendLinkFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.parentComponent = appComponent;
    }

    @Override
    public
    final AndroidInjector create(Object fragment) {
        final SendLinkFragment sendLinkFragment = (SendLinkFragment) fragment;
        // getClass acts as a null check here, and the cast above rejects any object that is not a
        // SendLinkFragment.
        sendLinkFragment.getClass();
        return new SendLinkPresenter(this.parentComponent, new SendLinkState(), sendLinkFragment);
    }
}
