package com.veltero.app.ui.fragment.web.pager

/** What the address bar shows: hidden input, the keyboard open elsewhere, or the address being typed. */
enum class StateInput { HIDE, INPUT, INPUT_ADDRESS }
