/*
 * Sends a selection to one of four actions chosen by kind. It casts owner and item to the types
 * that action needs, so a mismatched pair fails with ClassCastException. Kind 0 forwards the item
 * to an adapter, 1 hands a wallet entity to the fragment's view model, 2 removes a web page row,
 * and any other kind posts a delete result.
 */
package com.walletconnect

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment
import com.veltero.app.ui.fragment.web.list.WebPageListData
import com.veltero.app.ui.fragment.web.list.WebPageListFragment

/**
 * Selection listener whose action depends on [kind]; [owner] is the object the action works on.
 */
class SelectionHandler(private val owner: Any, private val kind: Int) : OnSelected {
    override fun onSelect(item: Any) {
        when (kind) {
            0 -> {
                val adapter = owner as SelectableAdapter<*>
                adapter.onItemSelected(item)
            }
            1 -> {
                val fragment = owner as WalletsFragment
                val entity = item as WalletDataEntity
                fragment.viewModel.clickEdiName(entity)
            }
            2 -> {
                val adapter = owner as WebPageSection
                val data = item as WebPageListData
                // The index is read before removal, so notifyItemRemoved gets the old position. An
                // item that is not in the list gives -1.
                val index = adapter.items.indexOf(data)
                adapter.items.remove(data)
                adapter.notifyItemRemoved(index)
                adapter.selectionListener.onSelect(data)
            }
            else -> {
                val fragment = owner as WebPageListFragment
                val data = item as WebPageListData
                // Nothing is posted when the fragment has no parent fragment.
                fragment.parentFragment?.postResult("event_web_page_list_delete", data.pageId)
            }
        }
    }
}
