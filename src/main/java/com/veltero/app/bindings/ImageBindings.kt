package com.veltero.app.bindings

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.load

/** Binding adapters for images: a bitmap, a drawable, a drawable resource, an image URL or an [ImageHolder]. */
object ImageBindings {
    @JvmStatic
    fun setImage(view: ImageView, value: Any?) {
        when (value) {
            null -> view.setImageDrawable(null)
            is Bitmap -> view.setImageBitmap(value)
            is Drawable -> view.setImageDrawable(value)
            is Int -> if (value != 0) view.setImageResource(value) else view.setImageDrawable(null)
            is ImageHolder -> if (value.icon != null) view.load(value.icon) else setImage(view, value.drawableRes)
            is String -> if (value.isEmpty()) view.setImageDrawable(null) else view.load(value)
            else -> view.setImageDrawable(null)
        }
    }

    /** The image an item shows: its image URL, icon or logo. */
    @JvmStatic
    fun imageOf(item: Any?): Any? = item?.let {
        ItemProperties.first(it, "getImageUrl", "getIconUrl", "getIcon", "getImage", "getLogo")
    }
}
