package com.walletconnect

import android.view.Menu
import android.view.MenuItem

/** Iterates the items of [menu] from index [start] - 1 on (1: every item), as a binding walks them. */
class MenuItemIterator(private val menu: Menu, start: Int) : Iterator<MenuItem> {
    private var index = start - 1

    override fun hasNext(): Boolean = index < menu.size()

    override fun next(): MenuItem = if (hasNext()) menu.getItem(index++) else throw IndexOutOfBoundsException()
}
