package com.walletconnect

/** SpacingItemDecoration's spacing converted to pixels. */
class SpacingAppearance(val left: Int, val top: Int, val right: Int, val bottom: Int)
