package com.veltero.app.ui.activity.splash

/** The splash screen's state: it stays LOADING while the start destination is chosen. */
enum class InitState {
    LOADING
}
