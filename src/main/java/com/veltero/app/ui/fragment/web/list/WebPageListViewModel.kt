/*
 * Concrete list view model that declares nothing of its own beyond BaseViewModel.
 */
package com.veltero.app.ui.fragment.web.list

import com.veltero.app.ui.model.BaseViewModel

class WebPageListViewModel: BaseViewModel(), WebPageListContract.ViewModel
