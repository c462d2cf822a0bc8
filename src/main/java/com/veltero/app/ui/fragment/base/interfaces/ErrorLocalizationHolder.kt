package com.veltero.app.ui.fragment.base.interfaces

interface ErrorLocalizationHolder {
    /** Whether an error popup is shown for [throwable]. */
    fun processingThrowable(throwable: Throwable): Boolean

    /** The text shown for [throwable]. */
    fun getErrorLocalization(throwable: Throwable?): String
}
