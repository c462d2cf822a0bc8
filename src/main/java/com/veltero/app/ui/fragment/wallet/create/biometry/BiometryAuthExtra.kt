package com.veltero.app.ui.fragment.wallet.create.biometry

import androidx.annotation.Keep

/** fromImport: after the PIN of an import or of the log-in, which goes on to navigationAction. */
@Keep
data class BiometryAuthExtra(val fromImport: Boolean, val navigationAction: Int? = null)
