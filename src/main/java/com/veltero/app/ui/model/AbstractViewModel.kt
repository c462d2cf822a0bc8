/*
 * Merges the lifecycle observer and the seven holder interfaces into one contract, so a fragment
 * can hand back its view model as a single type, as WelcomeFragment.provideViewModel does;
 * BaseViewModel supplies the implementation.
 */
package com.veltero.app.ui.model

import androidx.lifecycle.DefaultLifecycleObserver
import com.veltero.app.ui.model.interfaces.ModelArgumentsHolder
import com.veltero.app.ui.model.interfaces.ModelCopyHolder
import com.veltero.app.ui.model.interfaces.ModelErrorHolder
import com.veltero.app.ui.model.interfaces.ModelLoadingHolder
import com.veltero.app.ui.model.interfaces.ModelLockHolder
import com.veltero.app.ui.model.interfaces.ModelOperationHolder
import com.veltero.app.ui.model.interfaces.ViewModelHolder

interface AbstractViewModel :
    DefaultLifecycleObserver,
    ViewModelHolder,
    ModelLockHolder,
    ModelErrorHolder,
    ModelLoadingHolder,
    ModelOperationHolder,
    ModelArgumentsHolder,
    ModelCopyHolder
