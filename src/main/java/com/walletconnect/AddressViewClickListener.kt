/*
 * Handles clicks on an address field: action 0 clears its text, and any other action pastes the
 * text of the first clipboard item.
 */
package com.walletconnect

import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.veltero.app.ui.views.AddressView

class AddressViewClickListener(private val addressView: AddressView, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when(action) {
            0 -> {
                addressView.inputEditText.apply {
                    setText("")
                }
            }
            else -> {
               // A missing clipboard service, clip or item text falls back to an empty string, so
               // the field is cleared.
               addressView.inputEditText.apply {
                   setText(
                       (addressView.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.primaryClip?.getItemAt(0)?.text?.toString()
                           ?: ""
                   )
               }
            }
        }
    }
}
