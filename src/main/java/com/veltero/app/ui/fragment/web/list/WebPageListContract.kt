/*
 * Marker view-model type for the page list screen; adds no members.
 */
package com.veltero.app.ui.fragment.web.list

import com.veltero.app.ui.model.AbstractViewModel

interface WebPageListContract {
    interface ViewModel: AbstractViewModel
}
