/*
 * Exposes the screen's argument Bundle as a state flow, which starts null in BaseViewModel.
 */
package com.veltero.app.ui.model.interfaces

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow

interface ModelArgumentsHolder {
    val arguments: MutableStateFlow<Bundle?>
}
