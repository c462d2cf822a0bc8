package com.veltero.app.bindings

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** An image to show: a URL ([icon]) loaded when present, else the drawable [drawableRes], tinted with [drawableTint] when set. */
data class ImageHolder @JvmOverloads constructor(
    val icon: String? = null,
    @DrawableRes val drawableRes: Int? = null,
    @ColorRes val drawableTint: Int? = null,
)
