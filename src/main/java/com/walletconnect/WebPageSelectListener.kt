/*
 * OnSelected implementation whose onSelect receives the selected item as Any.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.web.list.WebPageListData

class WebPageSelectListener : OnSelected {
    override fun onSelect(item: Any) {
    }
}
