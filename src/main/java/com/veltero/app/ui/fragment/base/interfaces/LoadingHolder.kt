/*
 * Declares loading for a fragment holder: an int view value, a nullable modal binding, showing by
 * binding variables or text, and hiding.
 */
package com.veltero.app.ui.fragment.base.interfaces

import androidx.databinding.ViewDataBinding

interface LoadingHolder : FragmentHolder {

    val loadingView: Int

    var modalViewDataBinding: ViewDataBinding?

    fun showLoading(variables: List<Pair<Int, Any?>>?)

    fun showLoading(value: String?)

    fun hideLoading()
}
