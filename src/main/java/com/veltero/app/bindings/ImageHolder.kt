package com.veltero.app.bindings

import androidx.annotation.DrawableRes

/** An image to show: a URL ([icon]) loaded when present, else the drawable [drawableRes]. */
data class ImageHolder @JvmOverloads constructor(
    val icon: String? = null,
    @DrawableRes val drawableRes: Int? = null,
)
