/*
 * The welcome screen's contract offers two click actions and no state.
 */
package com.veltero.app.ui.fragment.welcome

import com.veltero.app.ui.model.AbstractViewModel

interface WelcomeContract {
    interface ViewModel : AbstractViewModel {
        fun clickCreate()
        fun clickImport()
    }
}
