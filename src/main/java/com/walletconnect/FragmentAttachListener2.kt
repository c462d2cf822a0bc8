/*
 * When a fragment attaches, it finds the last entry whose id matches the fragment's tag. It then
 * observes the fragment's view lifecycle and lifecycle, and binds that entry's state to the
 * fragment.
 */
package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentAttachListener2(
    private val root: ViewStateHolder,
    private val owner: FragmentObserverManager
) : FragmentAttachListener {

    override fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment) {
        // A fragment whose tag matches no entry is left unobserved and unbound.
        val message = root.entries.value.lastOrNull { it.id == fragment.tag } ?: return

        val action = LifecycleAttachAction(owner, fragment, message)

        fragment.viewLifecycleOwnerLiveData.observe(fragment, FunctionObserver(action))
        fragment.lifecycle.addObserver(owner.fragmentObserver)

        FragmentObserverManager.bindEntryState(fragment, message, root)
    }

}
