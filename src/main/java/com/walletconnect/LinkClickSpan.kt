/*
 * Clickable text span that runs the function stored in an ActionHolder, passing it the clicked
 * view's context, and draws without an underline.
 */
package com.walletconnect

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickSpan(
    val linkInfo: ActionHolder,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        @Suppress("UNCHECKED_CAST")
        (linkInfo.action as (Any?) -> Any?)(widget.context)
    }

    /**
     * Keeps the default link styling from the superclass and only turns the underline off.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
