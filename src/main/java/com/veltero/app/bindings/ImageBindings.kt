package com.veltero.app.bindings

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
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
            is ImageHolder -> {
                if (value.icon != null) view.load(value.icon) else setImage(view, value.drawableRes)
                view.imageTintList = value.drawableTint?.takeIf { value.icon == null }
                    ?.let { ContextCompat.getColorStateList(view.context, it) }
            }
            is String -> if (value.isEmpty()) view.setImageDrawable(null) else view.load(value)
            else -> view.setImageDrawable(null)
        }
    }

    /** Loads the image at [url], showing [placeholder] while there is none. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) view.setImageDrawable(placeholder) else view.load(url) { placeholder(placeholder); error(placeholder) }
    }

    /** Loads the image at [url] into [target], or shows the drawable [fallback] when there is no URL. */
    @JvmStatic
    fun loadImage(view: ImageView, fallback: Int, target: ImageView, url: String?) {
        if (url.isNullOrEmpty()) target.setImageResource(fallback) else target.load(url) { error(fallback) }
    }

    /** The image an item shows: its image URL, icon or logo. */
    @JvmStatic
    fun imageOf(item: Any?): Any? = item?.let {
        ItemProperties.first(it, "getImageUrl", "getIconUrl", "getIcon", "getImage", "getLogo")
    }
}
