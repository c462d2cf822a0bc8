/*
 * Callback interface told of a fragment and the FragmentManager it attaches to.
 */
package com.walletconnect;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {

    void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment);
}
