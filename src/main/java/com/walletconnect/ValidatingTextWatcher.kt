/*
 * A single TextWatcher that serves several view types: kind chooses the behaviour, and the target
 * is cast to the matching view type when that branch runs. Kind 0 updates a SearchView in
 * onTextChanged. Kinds 1 to 4 act after the change: they reformat an AppCompatEditText or refresh
 * an AddressView, AmountView or InputView. Any other kind updates a TextInputLayout. A kind paired
 * with a view of another type throws ClassCastException when its branch runs.
 */
package com.walletconnect

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SearchView
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.AmountView
import com.veltero.app.ui.views.InputView
import com.google.android.material.textfield.TextInputLayout

class ValidatingTextWatcher(private val kind: Int, private val target: View) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                target as SearchView
                target.P2 = target.M.text
                val isEmpty = TextUtils.isEmpty(target.P2)
                target.x(!isEmpty)
                var voiceVisibility = View.GONE
                // o2 becomes VISIBLE, and m2 GONE, only when N2 is set, G2 is not and the text is
                // empty; otherwise o2 is GONE.
                if (target.N2 && !target.G2 && isEmpty) {
                    target.m2.visibility = View.GONE
                    voiceVisibility = View.VISIBLE
                }
                target.o2.visibility = voiceVisibility
                target.t()
                target.w()

                // C2 is called only when s differs from the stored O2, and O2 is updated after
                // that, so text that repeats the previous value triggers no second call.
                if (target.C2 != null && !TextUtils.equals(s, target.O2)) {
                    target.C2?.onQueryTextChange(s.toString())
                }
                target.O2 = s.toString()

            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // the search field only reacts in onTextChanged
            0 -> {
            }
            1 -> {
                s?.let {
                    val text = s.toString()
                    if (text == null) return
                    target as AppCompatEditText
                    val (formatted, selection) = TextBindings.formatWithSelection(target.selectionStart, text)
                    // setText here fires this watcher again, and the check stops that from
                    // looping, because the second pass finds the text already formatted; the
                    // selection is set only after the text is replaced.
                    if (formatted != text) {
                        target.setText(formatted)
                        target.setSelection(selection)
                    }
                }
            }
            2 -> {
                target as AddressView
                target.updateState()
            }
            3 -> {
                target as AmountView
                target.refresh()
            }
            4 -> {
                target as InputView
                val text = s.toString()
                target.refreshState(text)
            }
            else -> {
                target as TextInputLayout

                target.u(!target.o3, false)

                if (target.x) {
                    target.n(s)
                }
                if (target.y1) {
                    target.v(s)
                }
            }
        }
    }
}
