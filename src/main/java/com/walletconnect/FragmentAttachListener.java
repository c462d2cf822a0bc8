package com.walletconnect;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {

    /**
     * Receives the fragment manager together with the fragment that was just attached.
     */
    void onFragmentAttached(androidx.fragment.app.p fragmentManager, Fragment fragment);
}
