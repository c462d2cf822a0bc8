package com.walletconnect

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Initializer that creates a new [InitializerViewModel].
 */
val ViewModelInitializer: CreationExtras.() -> InitializerViewModel = {
    InitializerViewModel()
}
