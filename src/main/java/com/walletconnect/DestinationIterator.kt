/*
 * Walks c.x by index, using g() as the bound and h() to fetch; a is the last returned index,
 * starting at -1, and b allows one remove() per next(). remove() clears the element's b, stores
 * n18.e in its slot, sets the a flag and steps a back by one.
 */
package com.walletconnect

class DestinationIterator(val c: qj5) : MutableIterator<oj5> {
    var a = -1
    var b = false
    override fun hasNext(): Boolean = (a + 1) < c.x.g()

    override operator fun next(): oj5 {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        b = true
        return c.x.h(++a)
    }

    override fun remove() {
        if (!b) {
            throw IllegalStateException(
                "You must call next() before you can remove an element".toString()
            )
        }
        val values = c.x
        values.h(a).b = null

        // marks the slot as deleted instead of compacting the array
        if (values.c[a] !== n18.e) {
            values.c[a] = n18.e
            values.a = true
        }

        a--
        b = false
    }
}
