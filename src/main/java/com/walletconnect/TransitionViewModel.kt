/*
 * Runs a weakly held completion callback when this view model is cleared.
 */
package com.walletconnect

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

class TransitionViewModel : ViewModel(){

    /**
     * Must be assigned before clearing, or onCleared throws.
     */
    lateinit var completeTransition : WeakReference<() ->  Unit>

    override fun onCleared() {
        super.onCleared()
        completeTransition.get()?.invoke()
    }

}
