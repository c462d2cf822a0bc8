/*
 * Maps each FragmentEntry to an EntryItem built from 2, the factory and the entry.
 */
package com.walletconnect

class EntryToItemMapper(val factory: FragmentObserverManager) : ArityLambda<Any?>(1), (FragmentEntry) -> Any? {

    override fun invoke(entry: FragmentEntry): Any? {

        return EntryItem(2, factory, entry)
    }
}
