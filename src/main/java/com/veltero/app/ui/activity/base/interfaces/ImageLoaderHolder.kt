package com.veltero.app.ui.activity.base.interfaces

import com.walletconnect.x24

/**
 * Adds x24 loader access on top of the activity context from ActivityHolder.
 */
interface ImageLoaderHolder : ActivityHolder {

    fun getImageLoader(): x24

    fun createImageLoader(): x24

}
