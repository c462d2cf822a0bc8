/*
 * Forwards diff callbacks computed over items only to a callback over the padded list, shifting
 * every position by the current leading placeholder count. Inserts at the very start or end first
 * turn existing placeholders into items, reported as PLACEHOLDER_TO_ITEM changes. Removals there
 * turn items back into placeholders, up to the new list's counts, reported as ITEM_TO_PLACEHOLDER.
 * placeholdersBefore, placeholdersAfter and oldSize change with each insert and remove, so the
 * calls must arrive in the diff's order. The two last-state fields record which edge conversion
 * happened last and send later calls at that edge straight through.
 */
package com.walletconnect

import androidx.paging.DiffingChangePayload
import kotlin.math.min

// How the leading/trailing placeholders were last used
private const val UNDEFINED = 1
private const val PLACEHOLDER = 2
private const val ITEM = 3

class DiffingUpdateCallback(
    oldList: PaddedList<Any>,
    val newList: PaddedList<Any>,
    val callback: ListChangeCallback
) : ListChangeCallback {
    var lastPrependState = UNDEFINED
    /**
     * Starts from the old list's padding; the cast throws if oldList is not a PageListWindow.
     */
    var placeholdersBefore: Int = (oldList as PageListWindow).leadingPlaceholders
    var placeholdersAfter: Int = (oldList as PageListWindow).trailingPlaceholders
    var lastAppendState = UNDEFINED
    var oldSize: Int = (oldList as PageListWindow).itemCount

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        callback.onMoved(
            fromPosition + placeholdersBefore,
            toPosition + placeholdersBefore
        )
    }

    override fun onInserted(position: Int, count: Int) {
        // Taken when the insert is before the end of the current items, or when trailing
        // placeholders were the last thing created; otherwise this is an append.
        if (position < oldSize || lastAppendState == PLACEHOLDER) {
            if (position > 0 || lastPrependState == PLACEHOLDER) {
                callback.onInserted(
                    + position + placeholdersBefore,
                    count
                )
            } else {
                // Example: with 3 leading placeholders, inserting 5 at 0 changes positions 0 to 2
                // into items, leaves placeholdersBefore at 0, then inserts the other 2 at 0.
                val tmp = min(count, placeholdersBefore)
                if (tmp > 0) {
                    lastPrependState = ITEM
                    callback.onChanged(
                        0 - tmp + placeholdersBefore,
                        tmp,
                        DiffingChangePayload.PLACEHOLDER_TO_ITEM
                    )
                    placeholdersBefore -= tmp
                }
                val tmpCyCount = count - tmp
                if (tmpCyCount > 0) {
                    callback.onInserted(
                        placeholdersBefore,
                        tmpCyCount
                    )
                }
            }
        } else {
            // Append at the end: the first min(count, placeholdersAfter) placeholders right after
            // the items become items, and the rest are inserted after them.
            val tmp = min(count, placeholdersAfter)

            if (tmp > 0) {
                lastAppendState = ITEM
                callback.onChanged(
                    placeholdersBefore + position,
                    tmp,
                    DiffingChangePayload.PLACEHOLDER_TO_ITEM
                )
                placeholdersAfter -= tmp
            }

            val tmpCount = count - tmp
            if (tmpCount > 0) {
                callback.onInserted(
                    position + tmp + placeholdersBefore,
                    tmpCount
                )
            }
        }
        // Tracks the current item count so later positions are tested against the list as already
        // edited.
        oldSize += count

    }

    override fun onRemoved(position: Int, count: Int) {

        // Taken unless the removal reaches the end of the items while the tail did not last turn
        // placeholders into items.
        if ((position + count) < oldSize || lastAppendState == ITEM) {
            if (position > 0 || lastPrependState == ITEM) {
                callback.onRemoved(
                    position + placeholdersBefore,
                    count
                )
            } else {
                // Only as many removed items become placeholders as the new list's leading count
                // exceeds the current one. Example: new leading 4, current 1, remove(0, 5) removes
                // 2 at 1, then changes 3 at 1 into placeholders, making placeholdersBefore 4.
                val tmp = min((newList as PageListWindow).leadingPlaceholders - placeholdersBefore, count).coerceAtLeast(0)
                val tmpCount = count - tmp
                if (tmpCount > 0) {
                    callback.onRemoved(
                        placeholdersBefore,
                        tmpCount
                    )
                }
                if (tmp > 0) {
                    lastPrependState = PLACEHOLDER
                    callback.onChanged(
                        placeholdersBefore,
                        tmp,
                        DiffingChangePayload.ITEM_TO_PLACEHOLDER
                    )
                    placeholdersBefore += tmp
                }
            }
        } else {

            // Tail removal: items up to the growth in trailing placeholders become placeholders at
            // the start of the removed range, and the rest are removed just after them.
            val tmp = min((newList as PageListWindow).trailingPlaceholders - placeholdersAfter, count).coerceAtLeast(0)
            val tmpCount = count - tmp

            if (tmp > 0) {
                lastAppendState = PLACEHOLDER
                callback.onChanged(
                    placeholdersBefore + position,
                    tmp,
                    DiffingChangePayload.ITEM_TO_PLACEHOLDER
                )
                placeholdersAfter += tmp
            }

            if (tmpCount > 0) {
                callback.onRemoved(
                    position + tmp + placeholdersBefore,
                    tmpCount
                )
            }

        }
        oldSize -= count
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        callback.onChanged(
            position + placeholdersBefore,
            count, payload
        )
    }
}
