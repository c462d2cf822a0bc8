/*
 * Gives access to the underlying ViewModel, whose viewModelScope BaseViewModel uses for emitting.
 */
package com.veltero.app.ui.model.interfaces

import androidx.lifecycle.ViewModel

interface ViewModelHolder {
    fun getViewModel(): ViewModel
}
