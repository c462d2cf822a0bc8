/*
 * On each entry, sets both flags to true and then hands the entry, allowMultiple and the selection
 * callback to the result callback.
 */
package com.walletconnect

class SelectionEntryLambda(
    val isActionMode: MutableFlag,
    val hasSelection: MutableFlag,
    val callback: FragmentResultCallback,
    val allowMultiple: Boolean,
    val selectCallback: SelectionCallback
) : BaseLambda(1), (FragmentEntry) -> Unit {

    override fun invoke(entry: FragmentEntry) {
        isActionMode.value = true
        hasSelection.value = true
        callback.onResult(entry, allowMultiple, selectCallback)
    }
}
