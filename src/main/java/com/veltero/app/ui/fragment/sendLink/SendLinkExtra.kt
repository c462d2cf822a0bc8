/*
 * Carries a link and a value into the send-link screen as arguments.
 */
package com.veltero.app.ui.fragment.sendLink

import androidx.annotation.Keep

@Keep
data class SendLinkExtra(val link: String, val value: String)
