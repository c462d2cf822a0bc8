/*
 * Mutable record of one fragment operation: the fragment, its container id, four animation ids, a
 * pop flag, and the current and new maximum lifecycle states.
 */
package com.walletconnect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentState {
    public int containerId;
    public int enterAnim;
    public int exitAnim;
    public Fragment fragment;
    public boolean isPop;
    public Lifecycle.State newMaxState;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State currentMaxState;

    public FragmentState() {
    }

    /**
     * Argument order picks the variant: fragment first gives a non-pop entry and container id
     * first gives a pop entry, and both start with RESUMED as the max state.
     */
    public FragmentState(Fragment fragment, int containerId) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.isPop = false;
        this.newMaxState = Lifecycle.State.RESUMED;
        this.currentMaxState = Lifecycle.State.RESUMED;
    }

    public FragmentState(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.isPop = true;
        this.newMaxState = Lifecycle.State.RESUMED;
        this.currentMaxState = Lifecycle.State.RESUMED;
    }
}
