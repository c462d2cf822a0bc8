package com.walletconnect

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that hands the whole text to [onChange] after each edit. */
class TextWatcherAdapter(private val onChange: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onChange(s?.toString().orEmpty())
    }
}
