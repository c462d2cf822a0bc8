package com.veltero.app.ui.fragment.web.pager

/** The browser bar's actions, handled by WebPagerFragment.handleNavigation. */
enum class WebNavigationEvent { BACK, FORWARD, HOME, ADD, SELECT, UPDATE, COMPLETE }
