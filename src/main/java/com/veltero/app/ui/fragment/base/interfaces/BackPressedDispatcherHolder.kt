package com.veltero.app.ui.fragment.base.interfaces

interface BackPressedDispatcherHolder {
    fun addBackPressedDispatcher()

    /** True when the screen handled back itself. */
    fun onBackPressed(): Boolean
}
