/*
 * Keeps loaded pages between counts of leading and trailing placeholders. It maps positions to
 * items, builds position details for an index, and removes pages by their original indices.
 * itemCount is summed once, at construction.
 */
package com.walletconnect

class PageListWindow<T : Any>(
    pages: List<Page<T>>,
    var leadingPlaceholders: Int,
    var trailingPlaceholders: Int
): PagedList<T> {

    val pages = pages.toMutableList()

    var itemCount = pages.sumBy { it.data.size }

    override fun toString(): String {
        val items = (0 until itemCount).map { getItem(it) }
        return "[($leadingPlaceholders placeholders), ${items.joinToString()}, " +
                "($trailingPlaceholders placeholders)]"
    }

    companion object {
        val EMPTY = PageListWindow<Any>(PageEvent.EMPTY_INSERT)
    }

    constructor(insertEvent: PageEvent<T>) :
        this(insertEvent.pages, insertEvent.placeholdersBefore, insertEvent.placeholdersAfter)

    // Loaded items plus the placeholders on both sides.
    fun getSize(): Int = leadingPlaceholders + itemCount + trailingPlaceholders

    /**
     * Throws when pages is empty, or when the first page has no original indices. getItemInfo
     * calls both of these methods.
     */
    fun getFirstPageMinIndex(): Int = pages.first().originalIndices.minOrNull()!!

    fun getLastPageMaxIndex(): Int = pages.last().originalIndices.maxOrNull()!!

    /**
     * index counts loaded items only. With page sizes 3 and 2 and index 4, the first page leaves
     * localIndex 1, and the result is pages[1].data[1].
     */
    fun getItem(index: Int): T {
        var pageIndex = 0
        var localIndex = index

        for (i in pages.indices) {
            pageIndex = i
            val pageSize = pages[pageIndex].data.size
            if (pageSize > localIndex) break
            localIndex -= pageSize
        }

        return pages[pageIndex].data[localIndex]
    }

    /**
     * Here index includes the leading placeholders. Past the end, the loop stops on the last page
     * and leaves pageIndex beyond that page's size.
     */
    fun getItemInfo(index: Int): LoadStateNotLoading {
        var pageIndex = 0
        var localIndex = index - leadingPlaceholders

        for (i in pages.indices) {
            pageIndex = i
            if (localIndex < pages[pageIndex].data.size || pageIndex >= pages.lastIndex) break
            localIndex -= pages[pageIndex].data.size
        }

        // With 2 leading, 5 loaded and 3 trailing, index 4 gives indexReversed = 10 - 4 - 3 - 1 =
        // 2, the loaded items after it.
        return LoadStateNotLoading(
            pageOffset = pages[pageIndex].hintOffset,
            pageIndex = localIndex,
            index = index - leadingPlaceholders,
            indexReversed = getSize() - index - trailingPlaceholders - 1,
            firstLoadedPageIndex = getFirstPageMinIndex(),
            lastLoadedPageIndex = getLastPageMaxIndex()
        )
    }

    /**
     * Removes each page that has any original index in range and adds that page's item count once.
     */
    fun dropPagesIn(range: IntRange): Int {
        val iter = pages.iterator()
        var total = 0

        while (iter.hasNext()) {
            val page = iter.next()
            loop@ for (index in page.originalIndices) {
                if (range.contains(index)) {
                    total += page.data.size
                    iter.remove()
                    break@loop
                }
            }
        }

        return total
    }
}
