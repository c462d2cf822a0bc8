/*
 * A queued back-stack pop. For a plain pop (no name, negative id), the primary navigation
 * fragment's child manager is tried first, and if it pops, false is returned with nothing
 * recorded. Otherwise this manager pops by name and id with flag 1, FragmentManager's inclusive
 * flag.
 */
package com.walletconnect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class PopBackStackOperation implements BackStackOp {
    public final int id;
    public final FragmentManager fragmentManager;
    public final int flags;
    public final String name;

    public PopBackStackOperation(FragmentManager manager, String name, int id) {
        this.fragmentManager = manager;
        this.name = name;
        this.id = id;
        this.flags = 1;
    }

    @Override
    public final boolean perform(ArrayList arrayList, ArrayList arrayList2) {
        Fragment fragment = this.fragmentManager.mPrimaryNav;
        if (fragment == null || this.id >= 0 || this.name != null || !fragment.getChildFragmentManager().popBackStackImmediate()) {
            return this.fragmentManager.popBackStackState(arrayList, arrayList2, this.name, this.id, this.flags);
        }
        return false;
    }
}
