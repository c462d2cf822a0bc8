/*
 * Flow collector bound to a ReceiveFragment that acts on each emitted value. Its equality and hash
 * come from the bound fragment method that getFunctionDelegate picks by flag. Two adapters match
 * when they point at the same fragment and the same method.
 */
package com.walletconnect

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.veltero.app.ui.fragment.receive.ReceiveFragment
import com.veltero.wallet.R
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

// flag 0 saves the received image to the gallery, any other value shares the received text.
class ReceiveActionAdapter(private val fragment: ReceiveFragment, private val flag: Int) : FlowCollector<Any>, FunctionAdapter {

    override suspend fun emit(value: Any) {
        when(flag){
            0 -> {
                // The cast is unchecked, so a value that is not a Pair fails when it is
                // destructured or used.
                val (name, bitmap) = value as Pair<String, Bitmap>
                // insertImage returns null when the save fails, and in that case no popup is
                // shown.
                val savedUri = MediaStore.Images.Media.insertImage(
                    fragment.requireContext().contentResolver, bitmap, name, null
                )
                if (savedUri != null) {
                    fragment.requireBaseActivity().showPopUp(fragment.requireView(), fragment.getString(R.string.saved_in_gallery), true)
                }
            }
            else -> {
                val address = value as String
                // The send intent is started directly, without a chooser.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, address)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * flag is never compared directly; it takes part only through the delegate it selects.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = when(flag){
        0 -> fragment::clickSave
        else -> fragment::clickShare
    }
}
