/*
 * Marks that navigation happened, takes the entries from the shared next index up to and including
 * the chosen entry, moves that index past it, and passes the entry with that slice to the
 * navigator.
 */
package com.walletconnect

import android.os.Bundle

class BackStackEntryHandler(
    val navigated: MutableFlag,
    val entries: List<FragmentEntry>,
    val nextIndex: IndexState,
    val navigator: BackStackNavigator,
    val args: Bundle?,
) : (FragmentEntry) -> Unit {

    override fun invoke(entry: FragmentEntry) {
        navigated.value = true
        val i = entries.indexOf(entry)
        // If the entry is not in the list, the index stays unchanged and an empty list is passed;
        // otherwise, with nextIndex 1 and the entry at position 3, entries 1 to 3 are passed and
        // nextIndex becomes 4.
        val list2 = if (i != -1) {
            entries.subList(nextIndex.value, i + 1).also {
                nextIndex.value = i + 1
            }
        } else {
            EmptyList.instance
        }
        navigator.navigateTo(entry.destination, args, entry, list2)
    }
}
