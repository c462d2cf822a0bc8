package com.veltero.app.ui.activity.base.interfaces

import coil.ImageLoader

/**
 * Adds image loader access on top of the activity context from ActivityHolder.
 */
interface ImageLoaderHolder : ActivityHolder {

    // property and getter forms, as in ActivityHolder
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("imageLoaderProperty")
    val imageLoader: ImageLoader get() = getImageLoader()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("imageLoaderFunction")
    fun getImageLoader(): ImageLoader = imageLoader

    fun createImageLoader(): ImageLoader

}
