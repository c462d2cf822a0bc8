package com.walletconnect

/** Lets Kotlin callers call a [Callback2] as a function, as InputChangeListener does. */
operator fun Callback2.invoke() = run()
