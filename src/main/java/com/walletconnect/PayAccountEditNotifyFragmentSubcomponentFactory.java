/*
 * Builds a PayAccountEditNotifyFragmentSubcomponentImpl on each create call. It uses the app
 * component it was given, a fresh PayAccountEditNotifyModule and the screen after a null check and
 * cast.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNotifyFragment;
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayAccountEditNotifyFragmentSubcomponentFactory implements FragmentModule_PayAccountEditNotifyFragment.PayAccountEditNotifyFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayAccountEditNotifyFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // The cast throws ClassCastException for any other non-null object. The module is created
        // anew on every call.
        return new PayAccountEditNotifyFragmentSubcomponentImpl(appComponent, new PayAccountEditNotifyModule(), (PayAccountEditNotifyFragment) Objects.requireNonNull(screen));
    }
}
