/*
 * On each fragment attach, adds the owner's lifecycle observer if the fragment's tag was pending
 * and drops that tag from the owner's tag map.
 */
package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class FragmentAttachObserver(
    private val owner: FragmentTracker,
) : FragmentAttachListener {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment) {
        owner.apply {
            // remove returns true only when the tag was present, so the observer is added once per
            // pending tag; the tag map entry is removed either way.
            if (pendingTags.remove(f.tag)) {
                f.lifecycle.addObserver(observer)
            }
            tagMap.remove(f.tag)
        }
    }
}
